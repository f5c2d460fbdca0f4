/*
 * Keeps a SwipeRefreshLayout's enabled state in step with a plugin web fragment's scroll position
 * and its swipe-to-refresh flag, recomputing it on every scroll change.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment;

public final class ScrollRefreshListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final PluginWebFragment fragment;

    public ScrollRefreshListener(SwipeRefreshLayout swipeRefreshLayout, PluginWebFragment fragment) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // Refresh is disabled when the flag is off, the fragment has no scroll view, or scrollY is
        // above 0; e.g. scrollY 0 with the flag on enables it, and scrollY 40 disables it.
        PluginWebFragment fragment = this.fragment;
        View view;
        boolean enabled;
        // Pull-to-refresh is only allowed while the content is scrolled to the very top.
        if (fragment.swipeToRefreshEnabled && (view = fragment.getScrollView()) != null && view.getScrollY() == 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        this.swipeRefreshLayout.setEnabled(enabled);
    }
}
