// Stand-in for Unity Ads 3 (no ad server here): only what MainActivity calls.
// initialize reports a placement ready to the listeners once it has returned, on the main looper,
// as the listener is added after it; a load makes a placement ready, show uses it up and finishes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> readyPlacements = new HashSet<>();
    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        // Announces only "video"; Unity Ads announces each configured placement.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsReady("video");
                }
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * True once initialized; Unity Ads needs the default placement ready.
     */
    public static boolean isReady() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        readyPlacements.add(placementId);
        loadListener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId) {
        readyPlacements.remove(placementId);
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
