package com.telvovia.stbemu.bootstrap;

import com.iptvpanel.iptvpanel.R;
import com.telvovia.stbemu.app.AppHolder;
import com.telvovia.stbemu.database.PortalProfile;

/** The app's settings: its current portal profile */
public final class AppConfigManager {
    private static AppConfigManager instance;

    private final AppHolder app;

    public PortalProfile currentProfile;

    private AppConfigManager(AppHolder app) {
        this.app = app;
        currentProfile = app.getDataSession().loadCurrentProfile(app.getString(R.string.default_portal_url));
    }

    /** The settings of the running Application (a test host starts a new one for each test) */
    public static synchronized AppConfigManager getInstance() {
        if (instance == null || instance.app != AppHolder.INSTANCE) {
            instance = new AppConfigManager(AppHolder.INSTANCE);
        }
        return instance;
    }
}
