package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface that RemoteCallbackProxy calls on the remote side. */
public interface RemoteCallback extends IInterface {
    boolean registerCallback(RemoteCallback callback) throws RemoteException;

    int getCount() throws RemoteException;
}
