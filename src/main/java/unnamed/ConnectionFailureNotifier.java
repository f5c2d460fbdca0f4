/*
 * Runnable that reports a connection failure, built as new ConnectionResult(4), to the owning
 * ApiClientConnection's connectionCallbacks when it runs.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureNotifier implements Runnable {
    public final ApiClientConnection owner;

    public ConnectionFailureNotifier(ApiClientConnection connection) {
        this.owner = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callbacks are read from owner at run time rather than at construction, so the
        // callbacks current when the Runnable executes are the ones notified.
        this.owner.connectionCallbacks.onConnectionFailed(new ConnectionResult(4));
    }
}
