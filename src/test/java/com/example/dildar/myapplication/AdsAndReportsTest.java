/*
 * Checks launch reporting and the interstitial gate against the local stub server, where reported
 * reads the totals the server holds for this app and today. A launch must be counted once per day,
 * even after a second launch or a recreate, and a dead server must not keep Home from opening.
 * Gate tests mark a Play Store install and follow adCount, adCountAdMob and interstitialType
 * across repeated clicks. The last test checks the banner of each ad network type from 1 to 7.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;
import standin.AdBanner;

public class AdsAndReportsTest extends AppTestBase {

    @Test
    public void launchIsReportedOnceAndMarksTheAppName() throws Exception {
        // The app name is stored in preferences only once a report has gone through, as the
        // server-down test shows, so waiting for it means the first report has landed.
        launchHome();
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).contains(MainActivity.appName));
        assertEquals(1, reported("count"));
        assertEquals(0, reported("ad_count"));

        // A second launch on the same day must not add to count; the sleep and idle give any stray
        // report time to arrive before the check.
        launchHome();
        Thread.sleep(300);
        idleFor(100);
        assertEquals(1, reported("count"));
    }

    @Test
    public void launchRecreatedBeforeTheDataArrivesIsReportedOnce() throws Exception {
        // Recreating before any idling starts a second activity while the first one's requests may
        // still be pending; together they must produce one report.
        activity = Robolectric.buildActivity(MainActivity.class).create().recreate().get();
        idleFor(2000);
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).contains(MainActivity.appName));
        Thread.sleep(300);
        assertEquals(1, reported("count"));
    }

    @Test
    public void launchWithTheServerDownStillOpensAndLeavesTheAppNameUnmarked() throws Exception {
        // With the server stopped, the config and report requests fail; Home must still open and
        // the app name must stay unmarked.
        stopServer();
        launchHome();
        Thread.sleep(300);
        idleFor(100);
        assertTrue(shown(R.id.topLayout));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(MainActivity.appName));
    }

    @Test
    public void gateShowsTwiceSkipsTwiceThenShowsAndResets() throws Exception {
        // The gate tests mark the app as installed by the Play Store package before launching.
        storeInstall();
        launchHome();
        // After clicks one to five adCount reads 0, 1, 2, 3 and then -1, and the wallpaper list
        // opens each time; per the test's name ads show on clicks one, two and five, which makes
        // ad_count 3.
        int[] counts = {0, 1, 2, 3, -1};
        for (int count : counts) {
            click(R.id.wallpaperLayout);
            assertEquals(count, activity.adCount);
            assertTrue(screen() instanceof FragmentWallpapersList);
        }
        waitFor(() -> reported("ad_count") == 3);
        Thread.sleep(300);
        assertEquals(3, reported("ad_count"));
    }

    @Test
    public void adMobStopsReloadingAtStartAdsCountAdMob() throws Exception {
        // Network type 7 with both counts set to 9; the private AdMob interstitial is read through
        // reflection to follow its reloads.
        database("adNetworkType", "7", "startAdsCount", "9", "appAdsCount", "9");
        storeInstall();
        launchHome();
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAdMob");
        interstitial.setAccessible(true);
        Object first = interstitial.get(activity);
        click(R.id.wallpaperLayout);
        Object second = interstitial.get(activity);
        // The first shown ad loads a new interstitial object; after the second, adCountAdMob is 2
        // and the field is null, and a third click leaves interstitialType at -1.
        assertNotSame(first, second);
        click(R.id.wallpaperLayout);
        assertNull(interstitial.get(activity));
        assertEquals(2, activity.adCountAdMob);
        click(R.id.wallpaperLayout);
        assertEquals(-1, activity.interstitialType);
    }

    @Test
    public void eachNetworkSetsUpItsBannerAndInterstitial() throws Exception {
        storeInstall();
        // Expected banner view per network type 1 to 7: types 2 and 5 use their own views, all the
        // others the AdMob view.
        int[] banners = {R.id.adMobView, R.id.adview, R.id.adMobView, R.id.adMobView, R.id.adTMBannerAdView, R.id.adMobView, R.id.adMobView};
        for (int network = 1; network <= 7; network++) {
            // Clearing preferences forgets today's report, so each network's launch reports again
            // and ad_count on the server grows by one per network.
            forgetDay();
            database("adNetworkType", "" + network, "startAdsCount", "9");
            launchHome();
            assertTrue(shown(banners[network - 1]));
            View banner = activity.findViewById(banners[network - 1]);
            // Follows first children down to the innermost view, which must be an AdBanner.
            while (banner instanceof ViewGroup) {
                banner = ((ViewGroup) banner).getChildAt(0);
            }
            assertTrue("network " + network, banner instanceof AdBanner);
            // With startAdsCount 9 a preview click shows no gate ad, leaving adCount 0 and
            // interstitialType -1.
            click(R.id.previewLayout);
            assertEquals(0, activity.adCount);
            assertEquals(-1, activity.interstitialType);
            final int shownAds = network;
            waitFor(() -> reported("ad_count") == shownAds);
        }
    }
}
