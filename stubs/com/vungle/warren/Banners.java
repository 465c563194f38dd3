// Stand-in for the Vungle SDK 6 (no ad server here): only what MainActivity calls.
package com.vungle.warren;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads finish at once with no network fetch, unlike Vungle's, and getBanner never calls its play
 * callback.
 */
public class Banners {

    private static final Set<String> loadedBanners = new HashSet<>();

    public static void loadBanner(String placementId, AdConfig.AdSize adSize, LoadAdCallback callback) {
        loadedBanners.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return loadedBanners.contains(placementId);
    }

    public static VungleBanner getBanner(String placementId, AdConfig.AdSize adSize, PlayAdCallback callback) {
        return new VungleBanner(Vungle.context);
    }
}
