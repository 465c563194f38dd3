// Stand-in for the MoPub SDK (no ad server here): only what MainActivity calls.
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
