// Stand-in for the MoPub SDK (no ad server here): only what MainActivity calls.
// A load marks the ad ready; show uses it up and dismisses it at once.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {

    private InterstitialAdListener interstitialAdListener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public void load() {
        ready = true;
        // Calls back before load returns; the real SDK calls back later.
        interstitialAdListener.onInterstitialLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        ready = false;
        interstitialAdListener.onInterstitialShown(this);
        interstitialAdListener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        ready = false;
    }

    public interface InterstitialAdListener {

        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
