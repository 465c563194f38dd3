package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.example.dildar.myapplication.activity.MainActivity;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Shown while the config loads. When no data has arrived it moves to Home by itself after five
 * seconds; MainActivity cancels that move through handler once the data is applied.
 */
public class Splash0 extends AppCompatDialogFragment {

    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ((TextView) view.findViewById(R.id.splashTitle)).setText(MainActivity.appName);

        final MainActivity mainActivity = (MainActivity) getActivity();
        // Made anew on each view build, so only the latest handler holds the pending move.
        handler = new Handler();
        if (!mainActivity.isDataArrived) {
            // With the sample data, Home appears at 2000 ms, before this fallback fires.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Done without the back stack, so Back from Home does not return to the
                    // splash.
                    mainActivity.startFragmentWithoutBackStack(new HomeFragment(), "HomeFragment");
                }
            }, 5000);
        }
        return view;
    }
}
