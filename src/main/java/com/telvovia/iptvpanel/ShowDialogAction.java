/*
 * Builds and shows the warning dialog for an unregistered device, listing its MAC address and
 * grouped serial number. The dialog has an Exit button and a button that saves an edited portal
 * URL. ServerChecker posts it to the UI thread, and any exception while building the dialog is
 * logged and the dialog is not shown.
 */
package com.telvovia.iptvpanel;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.iptvpanel.iptvpanel.R;
import com.telvovia.stbemu.bootstrap.AppConfigManager;

final class ShowDialogAction implements Runnable {
    private static final String TAG = "ShowDialogAction";

    private final ServerChecker checker;
    private final String serialNumber;
    private final String macAddress;

    private ShowDialogAction(ServerChecker checker, String serialNumber, String deviceMac) {
        this.checker = checker;
        this.serialNumber = serialNumber;
        this.macAddress = deviceMac;
    }

    public static Runnable create(ServerChecker checker, String serialNumber, String deviceMac) {
        return new ShowDialogAction(checker, serialNumber, deviceMac);
    }


    @Override
    public final void run() {
        try {
            Log.d(TAG, "dialog()");
            AlertDialog alertDialog = new AlertDialog.Builder(checker.activity).create();
            alertDialog.setTitle(checker.activity.getString(R.string.warning_title));
            // Not cancelable, so back presses and outside taps cannot close it; the user must
            // press one of the buttons.
            alertDialog.setCancelable(false);

            // Group the serial number in blocks of four characters
            StringBuilder serialBr = new StringBuilder();
            for (int i = 0, n = serialNumber.length(); i < n; i++) {
                serialBr.append(serialNumber.charAt(i));
                // The i < n - 1 check avoids a trailing dash: ABCDEFGHIJ becomes ABCD-EFGH-IJ, and
                // ABCDEFGH becomes ABCD-EFGH.
                if ((i + 1) % 4 == 0 && i < n - 1) {
                    serialBr.append("-");
                }
            }

            String msg = String.format(checker.activity.getString(R.string.device_not_registered_on_server_msg),
                    macAddress.isEmpty() ? " - N/A -" : macAddress, serialBr.toString());

            EditText url = null;
            if ("iptvpanel".startsWith("iptvpanel")) {
                url = new EditText(checker.activity);
                // The field starts with the current portal URL, so the user edits it rather than
                // typing it again.
                url.setText(AppConfigManager.getInstance().currentProfile.getPortalUrl());
                alertDialog.setView(url);
            }

            alertDialog.setMessage(msg);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, checker.activity.getString(R.string.btn_exit), ExitClickListener.instance());

            if ("iptvpanel".startsWith("iptvpanel"))
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, checker.activity.getString(R.string.save_new_portal_url_btn),
                        SavePortalClickListener.create(checker, url));

            alertDialog.show();
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }
    }
}
