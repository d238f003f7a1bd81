/*
 * Saves the application context in a static field during onCreate so that static code can reach a
 * Context; getAppContext returns null if called before onCreate has run.
 */
package com.dordalia.geographyglobe;

import android.content.Context;

/**
 * Keeps the application context for code that has no context of its own, such as VolleySingleton.
 */
public class Application extends android.app.Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
