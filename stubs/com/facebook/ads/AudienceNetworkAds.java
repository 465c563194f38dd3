// Stand-in for Facebook Audience Network (no ad server here): only what MainActivity calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
