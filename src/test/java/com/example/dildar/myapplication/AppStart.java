/*
 * Starts the stub server on port 8765, sets up MainActivity and runs its main looper for about
 * five seconds of simulated time. It then prints the toolbar title, the fragment in the container,
 * the sizes of the four lists and the server's totals. Last, it draws the whole window into a
 * bitmap and stops the server. Nothing is asserted; any failure shows as an exception.
 */
package com.example.dildar.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.example.dildar.myapplication.activity.MainActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric with the sample database and the local server of stubs/,
 * prints what the screen shows and saves target/screenshot.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // 8765 is the port written in the sample database, so the file can be used without
        // rewriting.
        LocalServer server = new LocalServer(8765);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty rounds of 100 ms simulated idle and a 20 ms real sleep give replies from the
        // server's threads time to reach the main looper; 50 × 100 ms is five seconds of app time,
        // well past the two-second splash.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("Title: " + activity.toolbarTitle.getText());
        System.out.println("Screen: " + activity.getSupportFragmentManager().findFragmentById(
                st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R.id.container).getClass().getSimpleName());
        System.out.println("Apps: " + activity.listDataForApps.size() + ", wallpapers: " + activity.listDataForWallpapers.size()
                + " / " + activity.listDataForWallpapers2.size() + " / " + activity.listDataForWallpapers3.size());
        System.out.println("Reports received: " + server.totals.values());

        View decor = activity.getWindow().getDecorView();
        // The decor view has a nonzero size only after layout, which setup and the idling have
        // done; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        // Stopping with delay 0 closes the server at once and frees the port for the next run.
        server.server.stop(0);
    }
}
