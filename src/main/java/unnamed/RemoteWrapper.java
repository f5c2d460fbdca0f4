/*
 * Wraps a remote delegate so that equality and hashing are answered by the delegate's remote
 * calls. A RemoteException from either call is rethrown as the unchecked RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteWrapper {
    public final RemoteDelegate delegate;

    public RemoteWrapper(RemoteDelegate remoteDelegate) {
        Shim shim = Shim.INSTANCE;
        // A null delegate is rejected by checkNotNull before it is stored.
        Checks.checkNotNull(remoteDelegate, "delegate");
        this.delegate = remoteDelegate;
        Checks.checkNotNull(shim, "shim");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Non-wrapper objects, null included, compare unequal without any remote call.
        if (!(obj instanceof RemoteWrapper)) {
            return false;
        }
        try {
            return this.delegate.remoteEquals(((RemoteWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
