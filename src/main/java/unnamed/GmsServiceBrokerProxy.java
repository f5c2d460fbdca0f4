/*
 * Binder proxy that writes a broker callback and a ServiceRequest into a parcel and sends them
 * synchronously to the remote object it wraps, which asBinder also returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements ResultCallback6 {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    // Sends the request as transaction 46 of IGmsServiceBroker.
    @Override
    public final void notifyResult(BrokerCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must come first; the receiving side checks it before reading
                // the rest.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The callbacks travel as a binder so the remote side can call back into this
                // process.
                data.writeStrongBinder(callbacks);
                // A 1 before the parcelable marks it as present, which the receiving side reads
                // before unparceling it.
                data.writeInt(1);
                ParcelWriter.writeParcelable(request, data, 0);
                // Flag 0 makes the call synchronous, blocking until the remote side replies.
                this.remote.transact(46, data, reply, 0);
                // Rethrows an exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
