/*
 * Click handler for PlayServicesFixProblem. It opens the store listing of com.google.android.gms
 * with an ACTION_VIEW intent, and shows a short toast when no app can handle it.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PlayServicesStoreClickListener implements View.OnClickListener {
    final PlayServicesFixProblem problem;

    PlayServicesStoreClickListener(PlayServicesFixProblem playServicesFixProblem) {
        problem = playServicesFixProblem;
    }

    @Override
    public void onClick(View v) {
        // Opens Google Play services' store page, to update it.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms");
            problem.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // The owner is passed directly as the toast's Context. The fragment-based listeners
            // call getActivity() instead.
            Toast.makeText(problem, "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
