package com.example.dildar.myapplication.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Lists the launchers that take an icon pack. A tap sends the launcher's apply intent naming this
 * package, or opens the launcher's store page when it is not installed.
 */
public class ApplyLauncherMain extends AppCompatActivity {

    /**
     * The four arrays run in parallel: index i of each belongs to the same launcher, and the list
     * row at position i reads packages[i], actions[i] and packageExtras[i], so adding a launcher
     * needs an entry in all four at the same index.
     */
    String[] launchers = {"Nova Launcher", "Apex Launcher", "ADW Launcher"};
    String[] packages = {"com.teslacoilsw.launcher", "com.anddoes.launcher", "org.adw.launcher"};
    String[] actions = {"com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.anddoes.launcher.SET_THEME", "org.adw.launcher.SET_THEME"};
    String[] packageExtras = {"com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", "com.anddoes.launcher.THEME_PACKAGE_NAME", "org.adw.launcher.theme.NAME"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, launchers));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The returned info is unused; the call only throws NameNotFoundException when
                    // the package is absent, which jumps to the store page.
                    getPackageManager().getPackageInfo(packages[position], 0);
                    Intent intent = new Intent(actions[position]);
                    // Naming the package makes the intent go to that launcher only.
                    intent.setPackage(packages[position]);
                    intent.putExtra(packageExtras[position], getPackageName());
                    // Position 0 is Nova Launcher, whose intent also gets its icon theme type
                    // extra.
                    if (position == 0) {
                        intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                    }
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages[position])));
                }
            }
        });
    }
}
