/*
 * Dialog button handler, shared as one stateless instance, that closes the dialog and then quits
 * the application.
 */
package com.telvovia.iptvpanel;

import android.content.DialogInterface;

import com.telvovia.stbemu.bootstrap.ActivityHelper;

final class ExitClickListener implements DialogInterface.OnClickListener {
    private static final ExitClickListener INSTANCE = new ExitClickListener();

    private ExitClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // The dialog is dismissed before the app exit call.
        dialogInterface.dismiss();
        ActivityHelper.exitApp();
    }
}
