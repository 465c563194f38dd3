/*
 * The wallpaper grid of FragmentWallpapersList, fed from MainActivity's second list by overriding
 * getWallpapers.
 */
package com.example.dildar.myapplication.fragment;

import com.example.dildar.myapplication.activity.MainActivity;

import org.json.JSONObject;

import java.util.ArrayList;

public class FragmentWallpapersList2 extends FragmentWallpapersList {

    @Override
    protected ArrayList<JSONObject> getWallpapers(MainActivity mainActivity) {
        return mainActivity.listDataForWallpapers2;
    }
}
