/*
 * Static helpers for activities: the serial from ANDROID_ID, one shared progress dialog shown and
 * hidden on the UI thread, recreating the activity and killing the process. The dialog lives in a
 * static field, so hiding dismisses only the latest one shown.
 */
package com.telvovia.stbemu.bootstrap;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Process;
import android.provider.Settings;

public final class ActivityHelper {
    private static ProgressDialog progressDialog;

    /** The device's serial number: its ANDROID_ID in upper case */
    public static String getSerialNumber(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID).toUpperCase();
    }

    public static void showProgressDialog(Activity activity, String title, String message) {
        // Assigned on the UI thread, like the read in hideProgressDialog, so the field is only
        // touched from that thread.
        runOnUiThread(activity, () -> progressDialog = ProgressDialog.show(activity, title, message));
    }

    public static void hideProgressDialog(Activity activity) {
        runOnUiThread(activity, () -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared so that a second hide does nothing.
                progressDialog = null;
            }
        });
    }

    public static void runOnUiThread(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }

    /** Starts the activity again */
    public static void restartApp(Activity activity) {
        activity.recreate();
    }

    /** Ends the app's process */
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
