// Stand-in for the Vungle SDK 6 (no ad server here): only what MainActivity calls.
package com.vungle.warren;

import android.content.Context;

import standin.AdBanner;

public class VungleBanner extends AdBanner {

    VungleBanner(Context context) {
        super(context, null);
    }

    /**
     * Does nothing here; the SDK releases the banner.
     */
    public void destroyAd() {
    }
}
