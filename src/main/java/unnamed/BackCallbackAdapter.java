/*
 * Adapts the platform back callback to a ContentFrameHost, forwarding each onBackInvoked call to
 * the host's handleBackInvoked method.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final ContentFrameHost host;

    public BackCallbackAdapter(ContentFrameHost contentFrameHost) {
        this.host = contentFrameHost;
    }

    public final void onBackInvoked() {
        this.host.handleBackInvoked();
    }
}
