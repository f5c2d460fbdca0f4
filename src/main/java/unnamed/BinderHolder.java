/*
 * Wraps a binder in a Messenger so it can travel in a Parcel. Equality and hash code both come
 * from the underlying binder, so two holders built from the same binder compare equal and hash
 * alike.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderHolder implements Parcelable {
    public static final Parcelable.Creator<BinderHolder> CREATOR = new BinderHolderCreator();
    public final Messenger messenger;

    public BinderHolder(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            Messenger messenger = this.messenger;
            IBinder binder = messenger.getBinder();
            // The cast throws for any other type, and the catch turns that into false rather than
            // letting the exception escape.
            BinderHolder binderHolder = (BinderHolder) obj;
            Messenger messenger2 = binderHolder.messenger;
            return binder.equals(messenger2.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        // Only the strong binder is written; describeContents returns 0, so no file descriptors
        // are declared.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
