/*
 * Hosts AppListFragment in the window's content view and passes this app's package name under the
 * key packageName.
 */
package com.miriro.secertsettings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.list.AppListFragment;

/**
 * Launcher: shows the app list, leaving this app out of it.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager restores the earlier fragment;
        // adding again would stack a second list.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("packageName", getPackageName());
            AppListFragment fragment = new AppListFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
