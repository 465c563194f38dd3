/*
 * Base activity that replaces the fragment in the container view, recording each replacement on
 * the back stack under its tag, and can empty that stack.
 */
package com.example.dildar.myapplication.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

public class ParentActivity extends AppCompatActivity {

    public void startFragment(AppCompatDialogFragment appCompatDialogFragment, String str) {
        // Because each replace is added to the back stack under the same tag, Back undoes it and
        // restores the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, appCompatDialogFragment, str).addToBackStack(str).commit();
    }

    /**
     * Pops every entry of the fragment back stack.
     */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
