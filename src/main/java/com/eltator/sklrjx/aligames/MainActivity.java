/*
 * Starts the app on the developer settings screen, with DevSettingFragment filling the window's
 * content area.
 */
package com.eltator.sklrjx.aligames;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.r2.diablo.arch.mpass.settings.DevSettingFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Add only on first creation: after rotation the fragment manager restores the old
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DevSettingFragment()).commit();
        }
    }
}
