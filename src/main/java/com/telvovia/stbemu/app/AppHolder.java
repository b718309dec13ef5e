/*
 * Application that publishes itself in the static INSTANCE and creates the app's DataSession on
 * start; both stay null until onCreate runs.
 */
package com.telvovia.stbemu.app;

import android.app.Application;

import com.telvovia.stbemu.data.DataSession;

public class AppHolder extends Application {
    public static AppHolder INSTANCE;

    private DataSession dataSession;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        dataSession = new DataSession(this);
    }

    public DataSession getDataSession() {
        return dataSession;
    }
}
