/*
 * Reads MainActivity's app list each time its view is built, so it shows whatever config has been
 * loaded by then. Row names and tapped links come from the same list, looked up by the same
 * position.
 */
package com.example.dildar.myapplication.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.example.dildar.myapplication.activity.MainActivity;

import java.util.ArrayList;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Home: shows the toolbar and the button bar, and lists the maker's other apps; a tap opens the
 * app's link.
 */
public class HomeFragment extends AppCompatDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity mainActivity = (MainActivity) getActivity();
        // The app bar is hidden while the splash shows; setting both bars visible here restores
        // them whenever Home's view is built.
        mainActivity.app_bar.setVisibility(View.VISIBLE);
        mainActivity.topLayout.setVisibility(View.VISIBLE);

        ArrayList<String> names = new ArrayList<>();
        // An entry without a "name" key gives an empty row, since optString falls back to an empty
        // string.
        for (int i = 0; i < mainActivity.listDataForApps.size(); i++) {
            names.add(mainActivity.listDataForApps.get(i).optString("name"));
        }
        ListView listView = (ListView) inflater.inflate(R.layout.list, container, false);
        listView.setAdapter(new ArrayAdapter<>(mainActivity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listDataForApps directly, which matches the row because
                // names was filled from that list in the same order.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.listDataForApps.get(position).optString("link"))));
            }
        });
        return listView;
    }
}
