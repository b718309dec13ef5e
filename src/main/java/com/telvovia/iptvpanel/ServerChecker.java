/*
 * Checks that this device is registered with the portal's server and shows a blocking dialog when
 * it is not. checkServerResponse builds a check URL from the current profile's portal address and
 * runs CheckTask. CheckTask queries the server in the background and compares the reply with an
 * MD5 value computed locally from the serial number. A match posts ServerCheckPassedAction to the
 * UI thread. A mismatch, a failed request or a malformed portal URL leads to
 * showClientAuthFailedDialog, which posts ShowDialogAction.
 */
package com.telvovia.iptvpanel;

import android.os.AsyncTask;
import android.util.Log;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bootstrap.ActivityHelper;
import com.telvovia.stbemu.bootstrap.AppConfigManager;
import com.telvovia.stbemu.device.DeviceInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.MalformedURLException;
import java.net.URL;

public class ServerChecker {
    private static final String TAG = "ServerChecker";

    final MainActivity activity;

    public ServerChecker(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Can be called off the UI thread, so the dialog is posted through runOnUiThread; the progress
     * dialog is hidden first so it does not stay over the warning.
     */
    final void showClientAuthFailedDialog() {
        Log.d(TAG, "showClientAuthFailedDialog()");
        String deviceMac = DeviceInfo.getMacAddress().toLowerCase();
        String serialNumber = ActivityHelper.getSerialNumber(activity);
        ActivityHelper.hideProgressDialog(activity);
        ActivityHelper.runOnUiThread(activity, ShowDialogAction.create(this, serialNumber, deviceMac));
    }

    public void checkServerResponse(String serialNumber) {
        try {
            // Build the check URL from the portal's host and port
            CheckTask task = new CheckTask(serialNumber);
            URL settingsUrl = new URL(AppConfigManager.getInstance().currentProfile.getPortalUrl());
            int port = settingsUrl.getPort() != -1 ? settingsUrl.getPort() : 80;
            URL url = new URL(settingsUrl.getProtocol() + "://" + settingsUrl.getHost() + ":" + port + "/magLoad.php");
            task.execute(url);
        } catch (MalformedURLException e) {
            Log.e(TAG, e.toString(), e);
            showClientAuthFailedDialog();
        }
    }

    final class CheckTask extends AsyncTask<URL, Void, Void> {

        String serialNumber;

        public CheckTask(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        final ServerChecker checker() {
            return ServerChecker.this;
        }


        @Override
        protected Void doInBackground(URL... params) {
            Void aVoid = null;
            Log.d(TAG, "Checking if client registered on IPTV PANEL server...");
            String serialSn = ActivityHelper.getSerialNumber(activity);
            String replay = "";

            // Query string appended to the base URL built in checkServerResponse; the MAC is
            // lowercased, the same form the failure dialog shows.
            String url = "?deviceMac=" + DeviceInfo.getMacAddress().toLowerCase() + "&deviceSn=" + serialSn + "&action=getTkn";

            String expecteResult = Md5Util.md5(serialSn + "SALT_PLACEHOLDER");

            if("iptvpanelArmv7".equals("iptvpanel_demo")){
                url += "&expected="+ expecteResult;
            }

            try {

                ActivityHelper.showProgressDialog(activity, "Requesting server...", "Checking device information...");

                Response response = new OkHttpClient.Builder().build().newCall(new Request.Builder().url(params[0].toString() + url).build()).execute();
                Boolean passed = false;

                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        replay = body.string();
                        Log.d(TAG, String.format("DATA: %s", replay));
                        // The check passes only if the whole response body equals the locally
                        // computed digest exactly, with no trimming of whitespace.
                        if (expecteResult.equals(replay)) {
                            passed = true;
                        }
                    }
                }

                if(!passed){
                    Log.d(TAG, "Server checking result: FAILED");
                    Log.d(TAG, "Server response:" + replay + ", expected:" +expecteResult+"|");
                } else {
                    Log.d(TAG, "Server checking result: OK");
                    ActivityHelper.runOnUiThread(activity, ServerCheckPassedAction.create(this));
                    return aVoid;
                }

            } catch (Exception e) {
                Log.e(TAG, e.toString(), e);

            } finally {
                // Runs on both the pass and fail paths, including the early return after a
                // successful check.
                ActivityHelper.hideProgressDialog(activity);
            }
            // Reached after a failed comparison or any exception, including a non-successful HTTP
            // status.
            showClientAuthFailedDialog();
            return aVoid;
        }
    }

}
