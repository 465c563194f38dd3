// Stand-in for PowerPreference (not served here): only what the app calls.
// Maps are stored as JSON with Gson and read back into the MapStructure's type.
package com.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

public class Preference {

    private final SharedPreferences sharedPreferences;

    Preference(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void putMap(String key, Map map) {
        sharedPreferences.edit().putString(key, new Gson().toJson(map)).apply();
    }

    public Map getMap(String key, MapStructure mapStructure) {
        return new Gson().fromJson(sharedPreferences.getString(key, "{}"), mapStructure.type);
    }
}
