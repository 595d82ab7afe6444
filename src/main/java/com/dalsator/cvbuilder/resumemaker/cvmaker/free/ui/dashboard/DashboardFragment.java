/*
 * Inflates the dashboard layout, starts the ads SDK with a listener that holds this fragment, and
 * hands banner loading to DashboardBannerLoader, which also receives the fragment. The banner
 * loader runs only once the container has been found and a layout pass has been queued.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import d.c.a.a.j;
import d.d.b.a.a.i_2;
import app.dashboard.ads.DashboardAdListener;
import app.dashboard.ads.DashboardBannerLoader;
import app.dashboard.ads.DashboardViewModel;

public class DashboardFragment extends Fragment {

    public i_2 adView;
    public FrameLayout adViewContainer;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Initialize the ads SDK
        j.a(getContext(), new DashboardAdListener(this));

        // Banner ad container
        adViewContainer = rootView.findViewById(R.id.ad_view_container);
        // Posting puts the loader on the container's message queue, so it runs after onCreateView
        // returns and the view is attached, not in the middle of inflation.
        adViewContainer.post(new DashboardBannerLoader(this));

        return rootView;
    }
}
