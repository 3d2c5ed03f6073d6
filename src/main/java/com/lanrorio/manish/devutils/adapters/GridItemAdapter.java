/*
 * ArrayAdapter for a grid of FavItem tiles, each drawn as an icon and a label from the grid_item
 * layout.
 */
package com.lanrorio.manish.devutils.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorio.manish.devutils.FavItem;
import com.lanrorio.manish.devutils.R;

import java.util.List;

public class GridItemAdapter extends ArrayAdapter<FavItem> {

    public GridItemAdapter(Context context, int textViewResourceId, List<FavItem> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // Reuses a recycled view when the grid offers one and inflates grid_item only when none is
        // given; the textViewResourceId from the constructor goes to the base class, while this
        // method inflates its own layout.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.grid_item, null);

        } else {
            view = convertView;
        }

        // Looks up the item at this position in the list given to the constructor.
        FavItem item = getItem(position);

        ImageView imageView = view.findViewById(R.id.imageView_all);
        TextView textView = view.findViewById(R.id.text_all);
        imageView.setImageResource(item.getIconRes());
        textView.setText(item.getLabel());
        return view;
    }
}
