/*
 * RecyclerView adapter that shows title and description items, each with a favourite star and a
 * share button. The favorites list runs parallel to items by position and picks each row's star
 * icon. FavoriteClickListener toggles the database entry under favoriteKey and writes the new
 * state back into that list, and ShareClickListener passes the row's texts to shareText.
 */
package com.lanrorio.manish.devutils.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorio.manish.devutils.InfoItem;
import com.lanrorio.manish.devutils.R;

import java.util.ArrayList;

public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.DescriptionHolder> {


    private ArrayList<InfoItem> items;
    Context context;
    /**
     * Must have at least as many entries as items, since onBindViewHolder reads it at each row
     * position.
     */
    ArrayList<Boolean> favorites;
    /**
     * Passed to FavouritesDbHelper on every lookup, add and remove, grouping this adapter's
     * favourites.
     */
    String favoriteKey;

    public DescriptionAdapter(ArrayList<InfoItem> items, Context context, ArrayList<Boolean> isFav, String key) {
        this.items = items;
        this.context = context;
        favorites = isFav;
        favoriteKey = key;
    }

    /**
     * Joins title and description with a newline, so title "A" and description "B" send "A\nB",
     * then starts a system chooser from the adapter's context.
     */
    void shareText(String title, String desc) {
        String shareInfo = title + "\n" + desc;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareInfo);
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DescriptionHolder holder, int position) {

        String itemText = items.get(position).getTitle();
        String itemDesc = items.get(position).getDescription();

        holder.titleView.setText(items.get(position).getTitle());
        holder.descView.setText(items.get(position).getDescription());
        // The star reflects this list. Clicks update the icon, the database and this list.
        if (favorites.get(position)) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_star_black_24dp);
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_star_border_black_24dp);
        }

        // The description is passed as the listener's key and the title as its name, so favourites
        // are identified by description text.
        holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, itemDesc, holder, itemText));
        // Share reads the holder's text views at click time; they hold this row's texts set just
        // above.
        holder.shareButton.setOnClickListener(new ShareClickListener(this, holder));

    }

    @Override
    public DescriptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_desc, parent, false);
        return new DescriptionHolder(view);

    }

    public class DescriptionHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descView;
        ImageView favoriteIcon;
        private ImageButton shareButton;

        public DescriptionHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.text_main);
            descView = view.findViewById(R.id.text_desc);
            favoriteIcon = view.findViewById(R.id.img_b1);
            shareButton = view.findViewById(R.id.img_b2);
        }
    }
}
