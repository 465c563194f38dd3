// Stand-in for the MoPub SDK (no ad server here): only what MainActivity calls.
// The banner view that activity_main inflates; a load reports loaded.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdBanner;

public class MoPubView extends AdBanner {

    private BannerAdListener bannerAdListener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    public void loadAd() {
        // Reports loaded before loadAd returns, unlike the real SDK.
        if (bannerAdListener != null) {
            bannerAdListener.onBannerLoaded(this);
        }
    }

    public void destroy() {
    }

    public interface BannerAdListener {

        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
