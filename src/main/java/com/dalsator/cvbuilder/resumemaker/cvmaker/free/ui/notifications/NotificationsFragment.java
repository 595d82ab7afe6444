/*
 * Shows a privacy policy page inside a WebView that has zoom controls and JavaScript turned on.
 * Navigation events for the page go to NotificationsWebClient, which holds this fragment.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import app.ui.notifications.NotificationsViewModel;
import app.ui.notifications.NotificationsWebClient;

public class NotificationsFragment extends Fragment {


    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);

        webView = root.findViewById(R.id.web_view_privacy);
        webView.getSettings().setBuiltInZoomControls(true);
        // The client is set before loadUrl so that it handles the very first page load as well as
        // later navigation.
        webView.setWebViewClient(new NotificationsWebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading starts as soon as the view is created; the fragment keeps the WebView in a field
        // so other code can reach it.
        webView.loadUrl("https://policy.example/p/privacy-policy.html");


        return root;
    }
}
