// Stand-in for the MoPub SDK (no ad server here): only what MainActivity calls.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
