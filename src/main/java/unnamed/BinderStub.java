/*
 * Base for binder stubs that register themselves under a descriptor and route each incoming
 * transaction through dispatchTransaction to the three-argument onTransact, which subclasses
 * override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public static final int defaultFlag = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Override point between the framework entry and onTransact; by default it simply forwards.
     */
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        return onTransact(i, parcel, parcel2);
    }

    /** The transaction under the name most listener stubs override; none is handled by default. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215, past the last user transaction code, go to Binder's own handling
        // first. User codes must carry the matching interface token, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Reached when a system code was not handled or a user code passed the token check; the
        // returned flag says whether the code was recognised.
        return dispatchTransaction(i, parcel, parcel2);
    }

    public BinderStub(String str) {
        // Registering this as the local interface lets queryLocalInterface with the same
        // descriptor return this object in-process.
        attachInterface(this, str);
    }
}
