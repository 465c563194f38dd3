/*
 * Shows every drawable listed in the icons resource array as one image per cell of a four-column
 * grid.
 */
package com.example.dildar.myapplication.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * A grid of the theme's icons, from the icons array.
 */
public class AllIcons extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);

        final TypedArray icons = getResources().obtainTypedArray(R.array.icons);
        GridView gridView = findViewById(R.id.grid);
        gridView.setNumColumns(4);
        // The array of nulls only makes the adapter's count equal the number of icons; getView
        // never reads it and instead takes the icon from the TypedArray at the same position, so
        // an array of 12 icons gives 12 cells.
        gridView.setAdapter(new ArrayAdapter<Object>(this, 0, new Object[icons.length()]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(AllIcons.this);
                // A position whose entry is not a resource gives id 0, which leaves the image
                // empty.
                imageView.setImageResource(icons.getResourceId(position, 0));
                return imageView;
            }
        });
    }
}
