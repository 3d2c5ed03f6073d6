/*
 * Toggles the activity's permission text and arrow icon on each click. The shared
 * activity.permissionListShown field records the state: 0 is hidden, 1 is shown. Opening shows the
 * text with an up arrow and sets 1; closing hides it with a down arrow and sets 0.
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TogglePermissionListListener implements View.OnClickListener {
    final AppDetailsNew activity;
    final TextView textView;
    final ImageView arrowIcon;

    TogglePermissionListListener(AppDetailsNew activity, TextView textView, ImageView arrowIcon) {
        this.activity = activity;
        this.textView = textView;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public void onClick(View view) {
        // permissionListShown 0 means hidden. The permission list is built only while the
        // placeholder text "Permissions List" is still shown, so it is computed once.
        if (activity.permissionListShown == 0) {
            // getPermissionList receives the package name of the activity's appInfo, and its
            // result is trimmed before it replaces the placeholder.
            if(textView.getText().toString().equals("Permissions List"))
                textView.setText(activity.getPermissionList(activity.appInfo.getPackageName()).trim());
            arrowIcon.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            textView.setVisibility(View.VISIBLE);
            activity.permissionListShown = 1;
        } else {
            // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
            textView.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            activity.permissionListShown = 0;
        }
    }
}
