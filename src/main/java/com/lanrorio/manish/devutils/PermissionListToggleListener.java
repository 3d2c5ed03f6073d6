package com.lanrorio.manish.devutils;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class PermissionListToggleListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        // owner.permissionListShown is a 0/1 toggle. The permission text is loaded again each
        // time the panel opens.
        if(owner.permissionListShown == 0){
            permissionInfo.setText(owner.getPermissionList(((ApplicationInfo) owner.apps.get(owner.position)).packageName).trim());
            expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.permissionListShown = 1;
        }
        else {
            owner.permissionListShown = 0;
            expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        }
        // Visibility follows the flag after the flip, so the text shows only in the open state.
        permissionInfo.setVisibility(owner.permissionListShown == 1 ? View.VISIBLE : View.GONE);
    }

    final AppDetails owner;
    final TextView permissionInfo;
    final ImageView expand;

    PermissionListToggleListener (AppDetails x, TextView y, ImageView z){
        owner = x;
        permissionInfo = y;
        expand = z;
    }
}
