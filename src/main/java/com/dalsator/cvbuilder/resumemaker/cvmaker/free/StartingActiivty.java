/*
 * Builds the screen, binds three tab views to fragment swaps and shows Home on a fresh start.
 * Every swap goes through show, which replaces whatever fragment sits in nav_host_fragment.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.dashboard.DashboardFragment;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.notifications.NotificationsFragment;

import app.rate.dialog.RateDialog;

/**
 * Main screen: one of the Home, Dashboard and Privacy fragments at a time, chosen by a bar of
 * three tabs. Back asks through RateDialog before leaving.
 */
public class StartingActiivty extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        // Each tap creates a new fragment, so returning to a tab starts it from its initial state.
        findViewById(R.id.tab_home).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.tab_dashboard).setOnClickListener(v -> show(new DashboardFragment()));
        findViewById(R.id.tab_privacy).setOnClickListener(v -> show(new NotificationsFragment()));
        // After a recreation the fragment manager restores the shown fragment itself, so adding
        // Home again here would replace it.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    public void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.nav_host_fragment, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back does not close the activity by itself.
        new RateDialog(this).show();
    }
}
