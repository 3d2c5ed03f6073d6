/*
 * RecyclerView adapter for a searchable list of installed apps. It keeps allApps, the full set,
 * and filteredApps, the rows actually shown. getFilter hands out an AppFilter that matches against
 * allApps and assigns its result to filteredApps before a full redraw. Each bound card opens the
 * app details screen through OpenAppDetailsListener.
 */
package com.lanrorio.manish.devutils.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorio.manish.devutils.R;
import com.lanrorio.manish.devutils.c.AppInfo;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> implements Filterable {
    /**
     * Both start as the same ArrayList object, so until a filter assigns a new list, removing from
     * one also changes the other.
     */
    ArrayList<AppInfo> allApps, filteredApps;
    Context context;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView detailView;
        private CardView cardView;

        public AppViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.ivv);
            nameView = itemView.findViewById(R.id.tv1);
            detailView = itemView.findViewById(R.id.tv2);
            cardView = itemView.findViewById(R.id.cv);
        }
    }

    public AppListAdapter(ArrayList<AppInfo> apps, Context context) {
        this.allApps = apps;
        filteredApps = apps;
        this.context = context;
    }

    private void bindCardClick(AppViewHolder holder, final AppInfo app) {

        holder.cardView.setOnClickListener(new OpenAppDetailsListener(this, app, holder.iconView));

    }

    @Override
    public int getItemCount() {
        // Counts only the shown rows, so every position the RecyclerView passes in indexes
        // filteredApps, not allApps.
        return filteredApps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {

        final AppInfo app = filteredApps.get(position);
        holder.iconView.setImageDrawable(app.getIcon());
        holder.nameView.setText(app.getName());
        holder.detailView.setText(app.getPackageName());

        // A new listener per bind, so a recycled holder always opens the app now bound to that
        // row.
        bindCardClick(holder, app);
    }

    /**
     * Removes the first entry whose display name equals appName from each list, then redraws every
     * row; matching is by name, not by package name.
     */
    public void removeApp(String appName) {
        for (int i = 0; i < allApps.size(); i++) {
            if (allApps.get(i).getName().equals(appName)) {
                allApps.remove(i);
                break;
            }
        }

        for (int i = 0; i < filteredApps.size(); i++) {
            if (filteredApps.get(i).getName().equals(appName)) {
                filteredApps.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_desc_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; it reads allApps when filtering runs, not when created.
        return new AppFilter(this);
    }
}
