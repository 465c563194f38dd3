/*
 * Each test gets a fresh stub server on a free port and a copy of the sample database rewritten to
 * that port, which the app finds through the firebase.database system property. Helpers launch
 * MainActivity, advance Robolectric's main looper in simulated time, and poll for conditions that
 * depend on the server's threads. Others read what the server has counted for today, find the
 * fragment on screen, and click views, drawer items and started intents.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.dildar.myapplication.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Starts MainActivity as Android would, on the sample database with the local server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected LocalServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port so tests don't clash; database() then writes
        // that port into the file.
        server = new LocalServer(0);
        database();
    }

    @After
    public void stopServer() {
        // The server-down test also calls this itself to cut the app off before launching.
        server.server.stop(0);
    }

    /** The sample database on this server's port, with the given "All" keys and values changed. */
    protected void database(String... keysAndValues) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get("stubs/firebase/database.json")), StandardCharsets.UTF_8);
        JSONObject root = new JSONObject(text.replace("127.0.0.1:8765", "127.0.0.1:" + server.server.getAddress().getPort()));
        // Arguments are read in pairs: database("adNetworkType", "7") sets All.adNetworkType to
        // "7"; an odd count throws ArrayIndexOutOfBoundsException for the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            root.getJSONObject("All").put(keysAndValues[i], keysAndValues[i + 1]);
        }
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        // The app locates its database through this property, so it must be set before launch;
        // each call replaces the file used.
        System.setProperty("firebase.database", file.getPath());
    }

    protected void storeInstall() {
        // Robolectric's package manager then reports the Play Store package as this app's
        // installer.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(RuntimeEnvironment.getApplication().getPackageName(), "com.android.vending");
    }

    protected void forgetDay() {
        // Clearing the default preferences drops today's marker and stored config, so the next
        // launch acts as the first of the day.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    protected MainActivity launch() {
        // setup drives the activity through create, start, resume and visible, as a real launch
        // would.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** Launches and lets the splash pass to Home. */
    protected MainActivity launchHome() {
        launch();
        // Two seconds of simulated time is when the splash hands over to Home, per the
        // first-launch test's 1900 and 2000 ms checks.
        idleFor(2000);
        return activity;
    }

    protected void idleFor(long millis) {
        // Advances simulated time and runs the tasks that fall due, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times with 20 ms real sleeps, about five seconds, letting the server's
        // threads work while idle() runs what they posted; assertTrue fails the test if the
        // condition never holds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected int reported(String field) {
        // Reads under the server object's lock; the key is the app name, a space and getDate(),
        // and a day with no entry reads 0.
        synchronized (server) {
            return server.totals.containsKey(MainActivity.appName + " " + activity.getDate())
                    ? server.totals.get(MainActivity.appName + " " + activity.getDate()).get(field).getAsInt() : 0;
        }
    }

    protected Fragment screen() {
        // Running pending transactions first makes a just-committed replace visible to
        // findFragmentById.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Runs a navigation drawer item's action as a tap on it would.
     */
    protected void drawer(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    protected Intent started() {
        // Takes one recorded started intent off Robolectric's list, so each call sees the next;
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
