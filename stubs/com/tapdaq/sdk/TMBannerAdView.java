// Stand-in for the Tapdaq SDK (no ad server here): only what MainActivity calls.
// A container; a load puts the plain banner in it and reports loaded.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

import standin.AdBanner;

public class TMBannerAdView extends FrameLayout {

    public TMBannerAdView(Context context) {
        super(context);
    }

    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * didLoad comes at once; the SDK loads asynchronously.
     */
    public void load(Activity activity, TMBannerAdSizes size, TMAdListener listener) {
        addView(new AdBanner(activity, null));
        listener.didLoad();
    }
}
