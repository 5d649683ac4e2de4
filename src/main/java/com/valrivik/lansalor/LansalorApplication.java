/*
 * Runs once per process before any activity. After the framework's own setup, it gives Realm its
 * context and opens the preferences file.
 */
package com.valrivik.lansalor;

import android.app.Application;

import common.util.PrefsHelper;

import io.realm.Realm;

/**
 * The app's start: readies the store and the preferences before any screen opens.
 */
public class LansalorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        // PrefsHelper reads and writes through a static field that stays null until this call.
        PrefsHelper.init(this);
    }
}
