// Stand-in for the Tapdaq SDK (no ad server here): only what MainActivity calls.
// initialize succeeds at once; a video load makes a placement ready, showVideo uses it up and closes.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;

import com.tapdaq.sdk.listeners.TMAdListenerBase;
import com.tapdaq.sdk.listeners.TMInitListener;

import java.util.HashSet;
import java.util.Set;

public class Tapdaq {

    private static final Tapdaq instance = new Tapdaq();
    private final TapdaqConfig config = new TapdaqConfig();
    private final Set<String> readyVideos = new HashSet<>();

    public static Tapdaq getInstance() {
        return instance;
    }

    public TapdaqConfig config() {
        return config;
    }

    public void initialize(Activity activity, String applicationId, String clientKey, TapdaqConfig config, TMInitListener listener) {
        listener.didInitialise();
    }

    public void loadVideo(Activity activity, String placementTag, TMAdListenerBase listener) {
        readyVideos.add(placementTag);
        listener.didLoad();
    }

    public boolean isVideoReady(Context context, String placementTag) {
        return readyVideos.contains(placementTag);
    }

    public void showVideo(Activity activity, String placementTag, TMAdListenerBase listener) {
        readyVideos.remove(placementTag);
        listener.didDisplay();
        listener.didClose();
    }
}
