/*
 * Exercises MainActivity on the sample database. The first launch shows the splash, stores device
 * details and today's config, and moves to Home after two seconds. A later launch that day, with
 * the database file gone, reads the stored config. Toolbar menu and drawer items open their links
 * or share sheet. Back closes the drawer, pops fragments, returns Home and then shows the rate
 * dialog, and a database switch makes exit need two Backs.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.example.dildar.myapplication.fragment.FragmentWallpapersList;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.Splash0;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

public class MainActivityTest extends AppTestBase {

    @Test
    public void firstLaunchShowsSplashAppliesTheConfigAndGoesHome() throws Exception {
        launch();
        // getDate must be today's date in GMT as yyyy-MM-dd, the same string that keys today's
        // stored config.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(format.format(new Date()), activity.getDate());

        assertTrue(screen() instanceof Splash0);
        // While the splash shows, the app bar is hidden even though the action bar is already set.
        assertFalse(shown(R.id.app_bar));
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Theme Wallpapers", activity.toolbarTitle.getText().toString());
        // Device details are stored under detailOfDevice and include the model; today's config is
        // stored under the date key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("detailOfDevice", "").contains(Build.MODEL));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getDate(), "").contains("Theme Wallpapers"));
        // The sample database holds three apps and two wallpapers in each of the three lists.
        assertEquals(3, activity.listDataForApps.size());
        assertEquals(2, activity.listDataForWallpapers.size());
        assertEquals(2, activity.listDataForWallpapers2.size());
        assertEquals(2, activity.listDataForWallpapers3.size());

        // At 1900 ms the splash is still up; the next 100 ms reach the two-second mark, where Home
        // replaces it.
        idleFor(1900);
        assertTrue(screen() instanceof Splash0);
        idleFor(100);
        assertTrue(screen() instanceof HomeFragment);
        assertTrue(shown(R.id.app_bar) && shown(R.id.topLayout));
        ListView apps = (ListView) screen().getView();
        assertEquals("Clock Widgets", apps.getAdapter().getItem(0));
        // Tapping row 1 must open the second app's link.
        apps.performItemClick(null, 1, 1);
        assertEquals("https://example.com/apps/ringtones", started().getDataString());
        // Passing false skips the animation, so the drawer is open at once.
        activity.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void laterLaunchThatDayReadsTheCachedConfig() throws Exception {
        launchHome();
        // With the file missing, whatever the second launch shows must come from what the first
        // launch stored for today.
        System.setProperty("firebase.database", "missing.json");
        launchHome();
        // These values can only come from the stored copy, since the database file no longer
        // exists.
        assertEquals(2, activity.typeOfData);
        assertEquals(4, activity.thresholdForAds);
        assertEquals(3, activity.listDataForApps.size());
        assertEquals(2, activity.listDataForWallpapers3.size());
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void menuAndDrawerOpenTheirPages() throws Exception {
        launchHome();
        String store = "market://details?id=" + activity.getPackageName();
        // Rate opens this app's store page and more-apps the configured link, both from the
        // toolbar menu and from the drawer.
        shadowOf(activity).clickMenuItem(R.id.rateButton);
        assertEquals(store, started().getDataString());
        shadowOf(activity).clickMenuItem(R.id.othersButton);
        assertEquals("https://example.com/more-apps", started().getDataString());

        drawer(R.id.rateUs);
        assertEquals(store, started().getDataString());
        drawer(R.id.moreApps);
        assertEquals("https://example.com/more-apps", started().getDataString());
        drawer(R.id.shareThisApp);
        // Share wraps its send intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Registers an activity that resolves the Facebook page URL before its drawer item is
        // tapped.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example")), browser);
        drawer(R.id.likeUsOnFacebook);
        assertEquals("https://www.facebook.com/example", started().getDataString());

        drawer(R.id.exitApp);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesDrawerPopsGoesHomeThenShowsTheRateDialog() throws Exception {
        launchHome();
        activity.drawer.openDrawer(GravityCompat.START, false);
        // Back first closes the open drawer; the loop drives the drawer's closing animation
        // through simulated time.
        activity.onBackPressed();
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            activity.drawer.computeScroll();
        }
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));

        // A fragment pushed with startFragment is popped by Back, leaving Home.
        activity.startFragment(new FragmentWallpapersList(), "FragmentWallpapersList");
        screen();
        activity.onBackPressed();
        assertTrue(screen() instanceof HomeFragment);

        // The wallpaper button reaches the list through the gate, and Back again returns to Home.
        click(R.id.wallpaperLayout);
        assertTrue(screen() instanceof FragmentWallpapersList);
        activity.onBackPressed();
        assertTrue(screen() instanceof HomeFragment);

        // Back on Home shows the rate dialog; Rate opens the store page, and Cancel on a second
        // dialog finishes the activity.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Like the wallpapers? Rate them before you go.", ((TextView) dialog.findViewById(R.id.tvRating)).getText().toString());
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeAsksForASecondBackWithinTwoSeconds() throws Exception {
        // typeForExit 1 makes exit need two Backs within two seconds: the first Back lapses after
        // 2.1 s, the second only starts a new wait, and the third, with no time passed, finishes
        // the activity.
        database("typeForExit", "1");
        launchHome();
        activity.onBackPressed();
        idleFor(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
