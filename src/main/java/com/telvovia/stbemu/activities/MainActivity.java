/*
 * Checks the device's serial number through ServerChecker when the activity is created. Once the
 * check passes, openPortal replaces the screen with a WebView showing the current profile's
 * portal.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.telvovia.iptvpanel.ServerChecker;
import com.telvovia.stbemu.bootstrap.ActivityHelper;
import com.telvovia.stbemu.bootstrap.AppConfigManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ServerChecker(this).checkServerResponse(ActivityHelper.getSerialNumber(this));
    }

    /** Opens the portal of the current profile, once the device check passed */
    public void openPortal() {
        WebView portal = new WebView(this);
        setContentView(portal);
        // Reads the profile when called, so a URL changed after onCreate is the one loaded.
        portal.loadUrl(AppConfigManager.getInstance().currentProfile.getPortalUrl());
    }
}
