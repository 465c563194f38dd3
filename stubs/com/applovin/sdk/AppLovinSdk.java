// Stand-in for the AppLovin MAX SDK (no ad server here): only what MainActivity calls.
// initializeSdk succeeds at once.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public class AppLovinSdk {

    private static final AppLovinSdk instance = new AppLovinSdk();
    private final Settings settings = new Settings();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /**
     * Calls the listener at once, inside this call; the real SDK reports initialization later,
     * after it finishes.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {

        public void setTestDeviceAdvertisingIds(List<String> advertisingIds) {
        }
    }

    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
