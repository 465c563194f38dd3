// Stand-in for the MoPub SDK (no ad server here): only what MainActivity calls.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
