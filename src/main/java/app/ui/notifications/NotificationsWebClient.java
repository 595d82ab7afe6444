/*
 * Loads every link the page follows in the same WebView, so the system never hands the URL to
 * another app.
 */
package app.ui.notifications;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.notifications.NotificationsFragment;

/**
 * Keeps every link of the privacy page inside the fragment's WebView.
 */
public class NotificationsWebClient extends WebViewClient {
    public final NotificationsFragment fragment;

    public NotificationsWebClient(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Returning true tells the WebView that the host handled the request itself through the
        // loadUrl above.
        return true;
    }
}
