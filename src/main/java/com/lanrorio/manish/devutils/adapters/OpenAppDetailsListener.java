/*
 * Click handler for an app card that opens the AppDetailsNew screen with the app's details as
 * intent extras, animating the row's icon into the new screen where the platform allows it.
 */
package com.lanrorio.manish.devutils.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.lanrorio.manish.devutils.AppDetailsNew;
import com.lanrorio.manish.devutils.AppListFragment;
import com.lanrorio.manish.devutils.R;
import com.lanrorio.manish.devutils.c.AppInfo;

class OpenAppDetailsListener implements View.OnClickListener {
    final AppListAdapter adapter;
    final AppInfo app;
    final ImageView iconView;

    OpenAppDetailsListener(AppListAdapter adapter, AppInfo app, ImageView iconView) {
        this.adapter = adapter;
        this.app = app;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity for this cast and for the transitions below.
        Activity act = (Activity) adapter.context;
        Intent intent = new Intent(adapter.context, AppDetailsNew.class);
        // Records a status for this app name through AppListFragment before leaving the list.
        AppListFragment.saveAppStatus(false, app.getName(), adapter.context);

        intent.putExtra("app_name", app.getName());
        intent.putExtra("app_apk", app.getPackageName());
        intent.putExtra("app_version", app.getVersion());
        intent.putExtra("app_source", app.getPath());
        intent.putExtra("app_data", app.getDataDir());
        intent.putExtra("app_isSystem", app.isSystemApp());
        // Shared-element transitions exist from Lollipop on; the icon view and the named
        // transition pair it with the matching view on the details screen. Older versions get a
        // slide-in animation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final String TRANS = adapter.context.getResources().getString(R.string.transition_app_icon);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(act, iconView, TRANS);
            adapter.context.startActivity(intent, options.toBundle());
        } else {
            adapter.context.startActivity(intent);
            act.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
        }
        AppListFragment.maybeShowAd(adapter.context);

    }
}
