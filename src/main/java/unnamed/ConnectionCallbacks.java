/*
 * Completion task for a GmsClientBase connection that reports the outcome to the client's
 * resultListener: the ConnectionResult.r constant on success, the given result on failure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks extends PendingConnectionTask {
    public final GmsClientBase client;

    public ConnectionCallbacks(GmsClientBase client, int i) {
        super(client, i, null);
        this.client = client;
    }

    @Override
    public final boolean onSuccess() {
        this.client.resultListener.onResult(ConnectionResult.r);
        // Success always reports true after notifying the listener.
        return true;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        GmsClientBase client = this.client;
        client.getClass();
        client.resultListener.onResult(connectionResult);
        System.currentTimeMillis();
    }
}
