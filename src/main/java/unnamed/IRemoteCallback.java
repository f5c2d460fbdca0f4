/*
 * Declares a Binder-based interface for calls across processes, each of which may throw
 * RemoteException. It mixes setters for numeric and boolean settings with callbacks that deliver
 * statuses, item lists and a ParcelableConfig result. It also has a reset, a state query and a
 * comparison against another instance.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRemoteCallback extends IInterface {
   boolean isMatching(IRemoteCallback other) throws RemoteException;

   void setMode(int mode) throws RemoteException;

   void setPriority(int priority) throws RemoteException;

   void setItems(List items) throws RemoteException;

   int getState() throws RemoteException;

   void setEnabled(boolean enabled) throws RemoteException;

   void reset() throws RemoteException;

   void setScale(float scale) throws RemoteException;

   void onStatus(int status) throws RemoteException;

   void onItems(List items) throws RemoteException;

   void onBatch(List batch) throws RemoteException;

   void setVisible(boolean visible) throws RemoteException;

   void onResult(ParcelableConfig config) throws RemoteException;

   void setAlpha(float alpha) throws RemoteException;

   void setActive(boolean active) throws RemoteException;
}
