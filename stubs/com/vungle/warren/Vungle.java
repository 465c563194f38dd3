// Stand-in for the Vungle SDK 6 (no ad server here): only what MainActivity calls.
// init succeeds at once; a load makes a placement playable, playAd uses it up and ends it.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class Vungle {

    static Context context;
    private static final Set<String> loadedPlacements = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        Vungle.context = context;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadedPlacements.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        loadedPlacements.remove(placementId);
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
