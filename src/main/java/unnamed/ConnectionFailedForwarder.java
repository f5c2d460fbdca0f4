/*
 * Adapts one listener type to another: each connection failure reported to this ApiClient listener
 * goes, with its ConnectionResult, straight to the wrapped BaseClient callback.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedForwarder implements ApiClient.ConnectionFailedListener {

    public final BaseClient.ConnectionFailedCallback callback;

    public ConnectionFailedForwarder(final BaseClient.ConnectionFailedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        callback.onConnectionFailed(result);
    }

}
