/*
 * Rebuilds BinderHolder objects from a Parcel by reading one strong binder reference, and supplies
 * typed BinderHolder arrays for Parcelable unmarshalling.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        return new BinderHolder(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderHolder[size];
    }
}
