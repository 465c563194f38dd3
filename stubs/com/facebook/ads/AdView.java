// Stand-in for Facebook Audience Network (no ad server here): only what MainActivity calls.
package com.facebook.ads;

import android.content.Context;

import standin.AdBanner;

public class AdView extends AdBanner implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, null);
    }

    public void loadAd() {
    }
}
