/*
 * Client side of a binder interface: each method packs its arguments into a fresh data Parcel and
 * sends it under a fixed transaction code through the base class. Setters and callbacks use
 * transact and return nothing, while isMatching and getState use transactForReply, read one int
 * from the reply and then recycle it. Booleans travel as int 1 or 0, and remote failures surface
 * as RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ServiceProxy extends RemoteProxyBase implements IRemoteCallback {
    @Override
    public final boolean isMatching(IRemoteCallback item) throws RemoteException {
        Parcel arguments = obtainData();
        ParcelUtils.writeInterface(arguments, item);
        Parcel reply = transactForReply(19, arguments);
        // Any nonzero reply int counts as true, so a reply of 2 still yields true.
        boolean result = (reply.readInt() != 0);
        // The reply is recycled only after its value has been read, since a recycled Parcel may be
        // handed out again.
        reply.recycle();
        return result;
    }

    @Override
    public final void setMode(int mode) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeInt(mode);
        transact(23, arguments);
    }

    @Override
    public final void setPriority(int priority) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeInt(priority);
        transact(9, arguments);
    }

    @Override
    public final void setItems(List items) throws RemoteException {
        Parcel arguments = obtainData();
        // writeTypedList writes the Parcelable elements without per-item class names, so the
        // receiver must know the element type; onItems instead uses writeList, which tags each
        // value.
        arguments.writeTypedList(items);
        transact(25, arguments);
    }

    @Override
    public final int getState() throws RemoteException {
        // No arguments are written; the first int of the reply is returned unchanged.
        Parcel reply = transactForReply(20, obtainData());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setEnabled(boolean show) throws RemoteException {
        Parcel arguments = obtainData();
        int unused = ParcelUtils.DEFAULT_FLAG;
        arguments.writeInt(show ? 1 : 0);
        transact(15, arguments);
    }

    @Override
    public final void reset() throws RemoteException {
        // Sends an empty argument Parcel under code 1.
        transact(1, obtainData());
    }

    @Override
    public final void setScale(float scale) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeFloat(scale);
        transact(7, arguments);
    }

    @Override
    public final void onStatus(int status) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeInt(status);
        transact(11, arguments);
    }

    @Override
    public final void onItems(List items) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeList(items);
        transact(5, arguments);
    }

    @Override
    public final void onBatch(List items) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeTypedList(items);
        transact(3, arguments);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel arguments = obtainData();
        int unused = ParcelUtils.DEFAULT_FLAG;
        arguments.writeInt(visible ? 1 : 0);
        transact(17, arguments);
    }

    @Override
    public final void onResult(ParcelableConfig result) throws RemoteException {
        Parcel arguments = obtainData();
        ParcelUtils.writeInterface(arguments, result);
        transact(27, arguments);
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel arguments = obtainData();
        arguments.writeFloat(alpha);
        transact(13, arguments);
    }

    @Override
    public final void setActive(boolean active) throws RemoteException {
        Parcel arguments = obtainData();
        int unused = ParcelUtils.DEFAULT_FLAG;
        arguments.writeInt(active ? 1 : 0);
        transact(21, arguments);
    }

    /**
     * The binder and descriptor go to RemoteProxyBase, whose obtainData and transact methods every
     * call here relies on.
     */
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
