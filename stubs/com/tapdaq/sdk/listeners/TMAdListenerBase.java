// Stand-in for the Tapdaq SDK (no ad server here): only what MainActivity calls.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;

public class TMAdListenerBase {

    public void willDisplay() {
    }

    public void didDisplay() {
    }

    public void didFailToDisplay(TMAdError error) {
    }

    public void didLoad() {
    }

    public void didLoad(TDMediatedNativeAd nativeAd) {
    }

    public void didClose() {
    }

    public void didFailToLoad(TMAdError error) {
    }

    public void didClick() {
    }

    public void didRefresh() {
    }

    public void didFailToRefresh(TMAdError error) {
    }
}
