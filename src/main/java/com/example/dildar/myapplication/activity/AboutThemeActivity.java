package com.example.dildar.myapplication.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * The theme's preview: its name, a preview image and a short text.
 */
public class AboutThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is MainActivity.appName, a static field read when this screen opens.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.aboutTitle)).setText(MainActivity.appName);
    }
}
