package com.telvovia.iptvpanel;

import android.os.AsyncTask;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bootstrap.ActivityHelper;
import com.telvovia.stbemu.bootstrap.AppConfigManager;
import com.telvovia.stbemu.device.DeviceInfo;

import d.aa;
import d.ac;
import d.ad;
import d.x;
import d.z;

import java.net.MalformedURLException;
import java.net.URL;

public class ServerChecker {

    final MainActivity activity;

    public ServerChecker(MainActivity activity) {
        this.activity = activity;
    }

    final void showClientAuthFailedDialog2() {
        g.a.a_2.a("showClientAuthFailedDialog()");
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
            g.a.a_2.c(e);
            showClientAuthFailedDialog2();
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
            g.a.a_2.a("Checking if client registered on IPTV PANEL server...");
            String serialSn = ActivityHelper.getSerialNumber(activity);
            String replay = "";

            String url = "?deviceMac=" + DeviceInfo.getMacAddress().toLowerCase() + "&deviceSn=" + serialSn + "&action=getTkn";

            String expecteResult = Md5Util.md5(serialSn + "SALT_PLACEHOLDER");

            if("iptvpanelArmv7".equals("iptvpanel_demo")){
                url += "&expected="+ expecteResult;
            }

            try {

                ActivityHelper.showProgressDialog(activity, "Requesting server...", "Checking device information...");

                ac response = z.a(new x.a_2().a(), new aa.a_2().a(params[0].toString() + url).a(), false).b();
                Boolean passed = false;

                if (response.a()) {
                    ad body = response.g;
                    if (body != null) {
                        replay = body.string();
                        g.a.a_2.a("DATA: %s", replay);
                        if (expecteResult.equals(replay)) {
                            passed = true;
                        }
                    }
                }

                if(!passed){
                    g.a.a_2.a("Server checking result: FAILED");
                    g.a.a_2.a( "Server response:" + replay + ", expected:" +expecteResult+"|");
                } else {
                    g.a.a_2.a("Server checking result: OK");
                    ActivityHelper.runOnUiThread(activity, ServerCheckPassedAction.create(this));
                    return aVoid;
                }

            } catch (Exception e) {
                g.a.a_2.c(e);

            } finally {
                ActivityHelper.hideProgressDialog(activity);
            }
            showClientAuthFailedDialog2();
            return aVoid;
        }
    }

}
