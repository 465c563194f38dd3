// Stand-in for Unity Ads 3 (no ad server here): only what MainActivity calls.
package com.unity3d.services.banners;

import android.app.Activity;

import standin.AdBanner;

public class UnityBanners {

    private static IUnityBannerListener bannerListener;

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        bannerListener.onUnityBannerLoaded(placementId, new AdBanner(activity, null));
    }
}
