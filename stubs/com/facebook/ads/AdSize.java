// Stand-in for Facebook Audience Network (no ad server here): only what MainActivity calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
