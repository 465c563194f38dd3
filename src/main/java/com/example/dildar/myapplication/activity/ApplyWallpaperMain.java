/*
 * Downloads the wallpaper at the selected URL through the app's shared Volley queue, shows it and
 * keeps the bitmap. The apply button hands that kept bitmap to WallpaperManager and reports the
 * outcome in a toast.
 */
package com.example.dildar.myapplication.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.dildar.myapplication.Files.CallService;
import com.android.volley.toolbox.ImageRequest;

import java.io.IOException;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Shows MainActivity.selectedWallpaper; Apply, enabled once it has loaded, sets it as the device
 * wallpaper.
 */
public class ApplyWallpaperMain extends AppCompatActivity {

    /**
     * Null until the image request succeeds; the click handler passes it to setBitmap as it is at
     * that moment.
     */
    Bitmap wallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_wallpaper);

        final ImageView wallpaperImage = findViewById(R.id.wallpaperImage);
        final View applyButton = findViewById(R.id.applyButton);
        // Maximum width and height 0 tell Volley not to scale the image down, so the bitmap has
        // its full decoded size.
        CallService.getRequestQueue(this).add(new ImageRequest(MainActivity.selectedWallpaper, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                wallpaper = response;
                wallpaperImage.setImageBitmap(response);
                // Enabling happens only here, after a bitmap has been stored.
                applyButton.setEnabled(true);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed download leaves the button state unchanged and only shows a toast.
                Toast.makeText(ApplyWallpaperMain.this, "Wallpaper could not be loaded", Toast.LENGTH_SHORT).show();
            }
        }));

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // setBitmap throws IOException when the wallpaper cannot be written; it is
                    // caught to show the failure toast rather than crash.
                    WallpaperManager.getInstance(ApplyWallpaperMain.this).setBitmap(wallpaper);
                    Toast.makeText(ApplyWallpaperMain.this, "Wallpaper applied", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ApplyWallpaperMain.this, "Wallpaper could not be applied", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
