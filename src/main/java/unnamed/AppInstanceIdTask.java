/*
 * Fetches an app instance id through the remote connection held by the eU4 context, stores it, and
 * reports it to a kL4 callback. Without analytics-storage consent, it clears the stored id and
 * stops. Without a connection, it logs and stops.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdTask implements Runnable{
    public final QW4 instanceIdSource;
    public final kL4 completionCallback;
    public final eU4 analyticsContext;

    public AppInstanceIdTask(eU4 analyticsContext, QW4 instanceId, kL4 cb) {
        this.instanceIdSource = instanceId;
        this.completionCallback = cb;
        this.analyticsContext = analyticsContext;
    }

    @Override
    public final void run() {
        String instanceId = null;
        eU4 stats = this.analyticsContext;
        try {
            // Perform consent check and fetch logic
            if (!stats.e().s().i(uR4.a.ANALYTICS_STORAGE)) {
                stats.g().k.b("Analytics storage consent denied; will not get app instance id");
                // Both stores are set to null, so no id fetched earlier survives a consent denial.
                stats.j().L(null);
                stats.e().h.b(null);
                return;
            }

            hO4 remoteConnection = stats.d;
            if (remoteConnection == null) {
                stats.g().f.b("Failed to get app instance id");
                return;
            }

            String fetchedId = remoteConnection.A0(this.instanceIdSource);
            instanceId = fetchedId;
            if (fetchedId != null) {
                stats.j().L(fetchedId);
                stats.e().h.b(fetchedId);
            }

            stats.A();

        } catch (RemoteException e) {
            stats.g().f.a(e, "Failed to get app instance id");
        } finally {

            // Runs on every exit path, including consent denial, a missing connection and a
            // RemoteException, so the callback always gets an answer. That answer is null unless a
            // non-null id was fetched.
            stats.f().D(instanceId, this.completionCallback);

        }
    }
}
