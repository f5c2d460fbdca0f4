/*
 * Swipe-to-refresh handler for a plugin web fragment. It reloads the current page when there is
 * one and otherwise loads the start URL.
 */
package unnamed;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment;

public final class PluginWebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public PluginWebRefreshListener(PluginWebFragment $receiver) {
        $fragment = $receiver;
    }

    public final PluginWebFragment $fragment;

    @Override
    public final void onRefresh() {
        PluginWebFragment.Companion companion = PluginWebFragment.Companion;
        PluginWebFragment fragment = $fragment;
        // With a current URL, the page reloads in place; if the web view is null, nothing happens.
        if (fragment.getCurrentUrl() != null) {
            WebView webView = fragment.getWebView();
            if (webView != null) {
                webView.reload();
            }
        } else {
            // With no current URL set, the refresh loads the start URL instead.
            fragment.loadUrl(fragment.getStartUrl());
        }
    }
}
