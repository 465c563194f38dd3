/*
 * Initialises PowerPreference with the application once the process starts, before any activity is
 * created.
 */
package com.example.dildar.myapplication;

import android.app.Application;

import com.preference.PowerPreference;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PowerPreference.init(this);
    }
}
