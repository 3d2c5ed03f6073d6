/*
 * RecyclerView adapter listing running apps, each row showing icon, name and package. A card click
 * goes through RunningAppKillListener to showKillDialog, which shows the app's name and path with
 * instructions. The dialog's kill button calls openAppSettings to open the system page for that
 * package, where the user can force stop it; its dismiss button only closes the dialog.
 */
package com.lanrorio.manish.devutils.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrorio.manish.devutils.R;
import com.lanrorio.manish.devutils.c.RunningAppInfo;

import java.io.File;
import java.util.ArrayList;

public class RunningAppsAdapter extends RecyclerView.Adapter<RunningAppsAdapter.RunningAppHolder> {

    /**
     * Package-private so RunningAppKillListener can read rows by position.
     */
    ArrayList<RunningAppInfo> items;
    private Context context;
    private PackageManager packageManager;

    public RunningAppsAdapter(ArrayList<RunningAppInfo> apps, Context context, PackageManager packageManager) {
        this.items = apps;
        this.context = context;
        this.packageManager = packageManager;
    }

    /**
     * Looks the package up first: if its APK file exists, opens that app's details page through a
     * package URI such as package:com.example.app; otherwise opens the general apps list. An
     * unknown package throws NameNotFoundException, which is caught and reported with a short
     * toast instead of opening anything.
     */
    void openAppSettings(String packageName) {
        try {
            ApplicationInfo app = packageManager.getApplicationInfo(packageName, 0);

            if (new File(app.publicSourceDir).exists()) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + packageName);
                intent.setData(uri);
                context.startActivity(intent);
            } else
            // Open the generic Apps page:
            {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                context.startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "Can't open Activity Page", Toast.LENGTH_SHORT).show();
        }
    }

    void showKillDialog(String appName, String packageName, String appPath) {
        // Inflated with a null parent because the dialog supplies the container once setView is
        // called.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_dialog_box_1, null);
        // create builds the dialog without showing it, so the view and both listeners are in place
        // before show at the end.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        TextView textTitle = view.findViewById(R.id.txtView);
        TextView textMessage = view.findViewById(R.id.txtView21);
        TextView textReason = view.findViewById(R.id.txtView22);

        textTitle.setText("Kill App: " + appName);
        textMessage.setText(appPath);
        textReason.setText("Click on the Button below Kill App and then on the next Page click on Force Stop.\n" +
                "Don't force stop any System Service or Applications that you don't know, it may cause some serious problems.");

        // Both buttons get the dialog so they can close it; only the kill button also opens
        // settings.
        view.findViewById(R.id.btn_dismiss).setOnClickListener(new DismissDialogListener(this, dialog));
        view.findViewById(R.id.btn_kill_app).setOnClickListener(new KillAppListener(this, dialog, packageName));

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RunningAppHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.detailView.setText(items.get(position).getPackageName());
        holder.iconView.setImageDrawable(items.get(position).getIcon());

        // A new listener per bind; it resolves the row position only when clicked.
        holder.cardView.setOnClickListener(new RunningAppKillListener(this, holder));

    }

    @Override
    public RunningAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_desc_running_apps, parent, false);
        return new RunningAppHolder(view);
    }

    class RunningAppHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView detailView;
        private CardView cardView;

        RunningAppHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.ivv);
            nameView = itemView.findViewById(R.id.tv1);
            detailView = itemView.findViewById(R.id.tv2);
            cardView = itemView.findViewById(R.id.cv);
        }
    }

}
