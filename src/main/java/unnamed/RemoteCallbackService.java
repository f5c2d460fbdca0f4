/*
 * Remote interface with two calls, each taking a string, a Bundle and a callback object, and each
 * able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackService extends IInterface {
    void fetchWithCallback(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException;

    void fetchWithListener(String str, Bundle bundle, ResultListener resultListener) throws RemoteException;
}
