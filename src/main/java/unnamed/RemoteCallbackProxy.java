/*
 * Client-side Binder proxy. Each method obtains a data parcel, transacts with a fixed code, reads
 * the int reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends RemoteProxyBase implements RemoteCallback {
   @Override
   public final boolean registerCallback(RemoteCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeInterface(data, callback);
      Parcel reply = this.transact(15, data);
      // Any nonzero reply counts as true.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final int getCount() throws RemoteException {
      // getCount sends an empty data parcel apart from whatever obtainData puts in.
      Parcel reply = this.transact(16, this.obtainData());
      int count = reply.readInt();
      reply.recycle();
      return count;
   }

   public RemoteCallbackProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
