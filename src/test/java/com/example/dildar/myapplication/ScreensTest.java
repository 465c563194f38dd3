/*
 * Robolectric tests that drive the app's screens: the splash timing, the three wallpaper lists,
 * applying a wallpaper, the launcher list, the icon grid, the icon request mail and the theme
 * preview. Most tests start from launchHome() and move by clicks and drawer items. Each test then
 * reads the intent that was started and builds the target activity from it with
 * Robolectric.buildActivity, so the new screen gets the same extras. The Firebase stub reads the
 * file named by the firebase.database system property each time a listener is added.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dildar.myapplication.activity.AboutThemeActivity;
import com.example.dildar.myapplication.activity.AllIcons;
import com.example.dildar.myapplication.activity.ApplyLauncherMain;
import com.example.dildar.myapplication.activity.ApplyWallpaperMain;
import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.activity.RequestActivity;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList2;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList3;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.Splash0;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

public class ScreensTest extends AppTestBase {

    @Test
    public void splashMovesHomeByItselfWhenNoDataComes() {
        // The database stub posts onCancelled when this file cannot be read, so the splash
        // receives no data.
        System.setProperty("firebase.database", "missing.json");
        launch();
        // Idling 4900 ms and then 100 ms more pins the switch to 5000 ms: the splash must still
        // show at 4.9 s and home at 5.0 s.
        idleFor(4900);
        assertTrue(screen() instanceof Splash0);
        idleFor(100);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void splashMoveIsCancelledOnceTheDataIsApplied() {
        launchHome();
        // After the data is applied, a list is opened and 5000 ms pass; a splash move still
        // pending would replace that list with home.
        click(R.id.wallpaperLayout3);
        idleFor(5000);
        assertTrue(screen() instanceof FragmentWallpapersList3);
    }

    @Test
    public void buttonsAndDrawerShowEachWallpaperList() {
        launchHome();
        // The four arrays run in parallel by index. For i = 1, wallpaperLayout2 and
        // navigation_wall2 must both open FragmentWallpapersList2, whose first image is wall3.png.
        int[] buttons = {R.id.wallpaperLayout, R.id.wallpaperLayout2, R.id.wallpaperLayout3};
        int[] items = {R.id.navigation_wall, R.id.navigation_wall2, R.id.navigation_wall3};
        Class<?>[] screens = {FragmentWallpapersList.class, FragmentWallpapersList2.class, FragmentWallpapersList3.class};
        String[] firstImages = {"wall1.png", "wall3.png", "wall5.png"};
        for (int i = 0; i < 3; i++) {
            // Returns to home so that the button for list i is on screen.
            click(R.id.applyHome);
            click(buttons[i]);
            assertEquals(screens[i], screen().getClass());
            // Goes to home before picking the drawer item, so the drawer path starts from the same
            // screen as the button path.
            drawer(R.id.navigation_home);
            drawer(items[i]);
            assertEquals(screens[i], screen().getClass());
            GridView grid = (GridView) screen().getView();
            // Lets posted main-thread work run before the grid's columns and adapter are read.
            idleFor(100);
            assertEquals(activity.gridSize, grid.getNumColumns());
            assertEquals(2, grid.getAdapter().getCount());
            assertTrue(grid.getAdapter().getItem(0).toString().contains(firstImages[i]));
        }
    }

    @Test
    public void wallpaperTapOpensItAndApplySetsIt() throws Exception {
        launchHome();
        click(R.id.wallpaperLayout2);
        GridView grid = (GridView) screen().getView();
        // Position 1 is the second image of list 2, whose first is wall3.png, so the expected
        // image is wall4.png at position 1.
        grid.performItemClick(null, 1, 1);
        assertTrue(MainActivity.selectedWallpaper.endsWith("/wallpapers/wall4.png"));
        assertEquals(1, MainActivity.position);
        Intent intent = started();
        assertEquals(ApplyWallpaperMain.class.getName(), intent.getComponent().getClassName());

        Activity apply = Robolectric.buildActivity(ApplyWallpaperMain.class, intent).setup().get();
        ImageView image = apply.findViewById(R.id.wallpaperImage);
        // The image fills in later, so the apply button is pressed only once the view has a
        // drawable.
        waitFor(() -> image.getDrawable() != null);
        apply.findViewById(R.id.applyButton).performClick();
        assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast());
        // Checks through the shadow that a bitmap reached the system wallpaper slot, not only that
        // the toast appeared.
        assertNotNull(shadowOf(WallpaperManager.getInstance(apply)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void launcherListSendsTheApplyIntentOrOpensTheStorePage() {
        launchHome();
        drawer(R.id.navigation_apply);
        assertEquals(ApplyLauncherMain.class.getName(), started().getComponent().getClassName());
        // The button opens the same screen as the drawer item; the intent from this click builds
        // the activity.
        click(R.id.applyLayout);
        Activity launchers = Robolectric.buildActivity(ApplyLauncherMain.class, started()).setup().get();
        ListView list = launchers.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.anddoes.launcher", shadowOf(launchers).getNextStartedActivity().getDataString());
        PackageInfo nova = new PackageInfo();
        nova.packageName = "com.teslacoilsw.launcher";
        shadowOf(launchers.getPackageManager()).installPackage(nova);
        list.performItemClick(null, 0, 0);
        Intent apply = shadowOf(launchers).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        // The extra names this app's own package as the icon theme to apply.
        assertEquals(launchers.getPackageName(), apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void iconsButtonAndDrawerOpenTheIconGrid() {
        launchHome();
        drawer(R.id.navigation_icons);
        assertEquals(AllIcons.class.getName(), started().getComponent().getClassName());
        click(R.id.iconLayout);
        Activity icons = Robolectric.buildActivity(AllIcons.class, started()).setup().get();
        assertEquals(4, ((GridView) icons.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void requestSendsAnEmailAndAnEmptyFieldShowsAMessage() {
        launchHome();
        drawer(R.id.navigation_request);
        Activity request = Robolectric.buildActivity(RequestActivity.class, started()).setup().get();
        request.findViewById(R.id.sendButton).performClick();
        assertEquals("Please write the apps you want", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(request).getNextStartedActivity());

        ((EditText) request.findViewById(R.id.requestText)).setText("Camera, Clock");
        request.findViewById(R.id.sendButton).performClick();
        Intent mail = shadowOf(request).getNextStartedActivity();
        assertEquals("mailto:themes@example.com", mail.getDataString());
        assertEquals("Icon request for Theme Wallpapers", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Camera, Clock", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void previewButtonOpensTheThemePreview() {
        launchHome();
        click(R.id.previewLayout);
        Activity preview = Robolectric.buildActivity(AboutThemeActivity.class, started()).setup().get();
        assertEquals("Theme Wallpapers", ((TextView) preview.findViewById(R.id.aboutTitle)).getText().toString());
    }
}
