package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with two remote calls, sendResult, which takes another callback, and
 * getVersion; either may throw RemoteException.
 */
public interface RemoteResultCallback extends IInterface {
  boolean sendResult(RemoteResultCallback callback) throws RemoteException;

  int getVersion() throws RemoteException;
}
