/*
 * Saves the URL typed into the dialog's text field as the current profile's portal address, stores
 * the profile, and restarts the app through the checker's activity so the new portal is used.
 */
package com.telvovia.iptvpanel;

import android.content.DialogInterface;
import android.widget.EditText;

import com.telvovia.stbemu.app.AppHolder;
import com.telvovia.stbemu.bootstrap.ActivityHelper;
import com.telvovia.stbemu.bootstrap.AppConfigManager;
import com.telvovia.stbemu.data.DataSession;
import com.telvovia.stbemu.database.PortalProfile;

final class SavePortalClickListener implements DialogInterface.OnClickListener {
    private final ServerChecker checker;
    private final EditText urlField;

    private SavePortalClickListener(ServerChecker checker, EditText urlField) {
        this.checker = checker;
        this.urlField = urlField;
    }

    public static DialogInterface.OnClickListener create(ServerChecker checker, EditText urlField) {
        return new SavePortalClickListener(checker, urlField);
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // When the field yields no text, nothing happens and the dialog stays open.
        if (urlField.getText() != null) {
            String url = urlField.getText().toString();
            DataSession session = AppHolder.INSTANCE.getDataSession();
            PortalProfile profile = AppConfigManager.getInstance().currentProfile;
            profile.portal_url = url;
            // The current profile object is changed in place before it is written back through the
            // app's data session.
            session.update(profile);
            dialog.dismiss();
            ActivityHelper.restartApp(checker.activity);
        }
    }
}
