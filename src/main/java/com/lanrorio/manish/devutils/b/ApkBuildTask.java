package com.lanrorio.manish.devutils.b;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.constraint.ConstraintLayout;

import com.lanrorio.manish.devutils.AppDetailsNew;
import com.lanrorio.manish.devutils.MessageUtils;
import com.lanrorio.manish.devutils.c.AppInfo;

/**
 * Exports one app's APK off the main thread. The caller shows the progress dialog before execute;
 * this task dismisses it when the export ends.
 */
public class ApkBuildTask extends AsyncTask <Void, String, Boolean> {

   private Context context;
   private ProgressDialog progressDialog;
   private AppInfo appInfo;
   private ConstraintLayout layout;

   public ApkBuildTask (Context context, ProgressDialog progressDialog, AppInfo appInfo, ConstraintLayout layout) {
      this.layout = layout;
      this.context = context;
      this.progressDialog = progressDialog;
      this.appInfo = appInfo;
   }

   /**
    * Exports the APK of the given app on a background thread.
    *
    * @param voids unused
    * @return whether the APK was generated
    */
   @Override
   protected Boolean doInBackground (Void... voids) {
      return AppDetailsNew.exportApk (context, appInfo);
   }

   /**
    * Dismisses the progress dialog and reports the result in a message.
    *
    * @param success the result of {@link #doInBackground}
    */
   @Override
   protected void onPostExecute (Boolean success) {
      super.onPostExecute (success);
      // onPostExecute runs on the UI thread, so touching the dialog and layout here is allowed.
      progressDialog.dismiss ();
      MessageUtils.makeSnackbar (layout,
                                 success ? appInfo.getName () + ": APK generated successfully" : appInfo.getName () + ": APK not generated",
                                 null, null, 1).show ();
   }
}
