/*
 * Builds a grid of network image cells over one of MainActivity's wallpaper lists, picked by
 * getWallpapers so the subclasses swap the list while sharing the grid, loader and tap handling.
 * Each cell's size comes from the screen width and gridSize, and its image loads through the
 * app-wide Volley queue. A tap stores the wallpaper's URL and position on MainActivity, sets
 * interstitialType to 1 and calls showInterstitial.
 */
package com.example.dildar.myapplication.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.example.dildar.myapplication.Files.CallService;
import com.example.dildar.myapplication.activity.MainActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * A grid of gridSize columns of wallpapers, each loaded from its "url". A tap selects the
 * wallpaper and goes through the interstitial gate to ApplyWallpaperMain.
 */
public class FragmentWallpapersList extends AppCompatDialogFragment {

    /**
     * The list this screen shows; FragmentWallpapersList2 and 3 show the others.
     */
    protected ArrayList<JSONObject> getWallpapers(MainActivity mainActivity) {
        return mainActivity.listDataForWallpapers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        final MainActivity mainActivity = (MainActivity) getActivity();
        final ArrayList<JSONObject> wallpapers = getWallpapers(mainActivity);
        // This cache returns null for every URL and keeps nothing, so ImageLoader finds no bitmap
        // in memory and requests each image through the shared queue whenever a cell needs it.
        final ImageLoader imageLoader = new ImageLoader(CallService.getRequestQueue(mainActivity), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return null;
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
            }
        });

        GridView gridView = (GridView) inflater.inflate(R.layout.grid, container, false);
        // gridSize sets both the column count and, below, each cell's width.
        gridView.setNumColumns(mainActivity.gridSize);
        gridView.setAdapter(new ArrayAdapter<JSONObject>(mainActivity, 0, wallpapers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView can only be a cell this adapter built earlier, so the cast holds;
                // null means a new cell must be made.
                NetworkImageView imageView = (NetworkImageView) convertView;
                if (imageView == null) {
                    imageView = new NetworkImageView(mainActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Cells keep a phone screen's 9:16 shape.
                    int width = getResources().getDisplayMetrics().widthPixels / mainActivity.gridSize;
                    // For a screen 1080 pixels wide and gridSize 3, width is 360 and the height
                    // 360 * 16 / 9 = 640; integer division drops any fraction.
                    imageView.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 16 / 9));
                }
                // Setting the URL on a reused cell replaces the previous position's image; a
                // missing "url" key gives an empty string, so nothing is loaded.
                imageView.setImageUrl(wallpapers.get(position).optString("url"), imageLoader);
                return imageView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ApplyWallpaperMain reads selectedWallpaper from this static field, so it is set
                // before showInterstitial is called.
                MainActivity.selectedWallpaper = wallpapers.get(position).optString("url");
                MainActivity.position = position;
                mainActivity.interstitialType = 1;
                mainActivity.showInterstitial();
            }
        });
        return gridView;
    }
}
