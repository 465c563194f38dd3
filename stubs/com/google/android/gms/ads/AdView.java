// Stand-in for Google Mobile Ads (no ad server here): only what MainActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBanner;

public class AdView extends AdBanner {

    private AdListener adListener;

    public AdView(Context context) {
        super(context, null);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
