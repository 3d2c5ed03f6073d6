package com.lanrorio.manish.devutils.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrorio.manish.devutils.FavouritesDbHelper;
import com.lanrorio.manish.devutils.UssdEntry;
import com.lanrorio.manish.devutils.R;

import java.util.ArrayList;

/**
 * Shows each UssdEntry as a row of title and code with two buttons. The list is kept by reference,
 * so later changes to it need a notify call before the RecyclerView shows them.
 */
public class FavouriteCodesAdapter extends RecyclerView.Adapter<FavouriteCodesAdapter.DescriptionViewHolder> {

    private ArrayList<UssdEntry> items;
    Context context;
    String label;
    /**
     * Opened once for the adapter, so binding a row makes no new database connection.
     */
    private FavouritesDbHelper dbHelper;

    /**
     * Looks up the row's views once per inflated view, so binding a recycled row does no view
     * lookups.
     */
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView mainText;
        TextView descText;
        ImageButton favButton;
        private ImageButton shareButton;

        public DescriptionViewHolder(View itemView) {
            super(itemView);
            mainText = (TextView) itemView.findViewById(R.id.text_main);
            descText = (TextView) itemView.findViewById(R.id.text_desc);
            favButton = itemView.findViewById(R.id.img_b1);
            shareButton = itemView.findViewById(R.id.img_b2);

        }
    }

    public FavouriteCodesAdapter(ArrayList<UssdEntry> items, Context context, String label) {
        this.items = items;
        this.context = context;
        this.label = label;
        dbHelper = new FavouritesDbHelper(context);
    }


    // Opens the system chooser to share both lines as plain text.
    void shareText(String title, String code) {
        // Title and code go on separate lines of one text extra.
        String text = title + "\n" + code;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The context must be able to start an activity; a non-Activity context would need
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, int position) {


        String title, code;
        title = items.get(position).getTitle();
        code = items.get(position).getCode();
        holder.mainText.setText(title);
        holder.descText.setText(code);
        // The star is set on every bind, since a recycled holder still shows its last row's star.
        if (dbHelper.isFavourite(code, label)) {
            holder.favButton.setImageResource(R.drawable.ic_star_black_24dp);
        } else {
            holder.favButton.setImageResource(R.drawable.ic_star_border_black_24dp);
        }
        // Listeners are set on every bind because holders are recycled; each new one replaces the
        // old, so a click never acts on a row bound earlier.
        holder.favButton.setOnClickListener(new FavoriteButtonClickListener(this, code, holder, title));
        holder.shareButton.setOnClickListener(new ShareButtonClickListener(this, holder));
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desc_fav, parent, false);
        return new DescriptionViewHolder(view);
    }


}
