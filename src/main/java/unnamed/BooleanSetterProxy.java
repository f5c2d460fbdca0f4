/*
 * Binder proxy that sends single boolean settings across IPC: each setter obtains a Parcel from
 * BinderProxyBase, writes the flag as an int, and calls transact with its own fixed transaction
 * code. The ten setters differ only in that code, which is 1 to 7, 16, 18 or 20, and no two
 * methods share one.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BooleanSetterProxy extends BinderProxyBase implements BooleanSettingsDelegate {
    /**
     * Keeps no state of its own; the binder and string go to BinderProxyBase.
     */
    public BooleanSetterProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setFlagCode1(boolean z) throws RemoteException {
        // The Parcel comes from the base class, which also owns sending it in transact.
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int at this position.
        parcel.writeInt(z ? 1 : 0);
        // Code 1 selects this setting; the receiving side tells the ten setters apart only by this
        // number.
        transact(1, parcel);
    }

    @Override
    public final void setFlagCode7(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(7, parcel);
    }

    @Override
    public final void setFlagCode3(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(3, parcel);
    }

    @Override
    public final void setFlagCode2(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(2, parcel);
    }

    @Override
    public final void setFlagCode20(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(20, parcel);
    }

    @Override
    public final void setFlagCode16(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        // Same encoding as the other setters, sent under code 16.
        transact(16, parcel);
    }

    @Override
    public final void setFlagCode18(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(18, parcel);
    }

    @Override
    public final void setFlagCode4(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(4, parcel);
    }

    @Override
    public final void setFlagCode6(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(6, parcel);
    }

    @Override
    public final void setFlagCode5(boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        int i = ParcelUtils.INIT_TOKEN;
        parcel.writeInt(z ? 1 : 0);
        transact(5, parcel);
    }
}
