/*
 * Parcelable value made of a version code, two flags and two integers. It is written with
 * ParcelWriter's header-per-field format and read back by ParcelableVersionInfoCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersionInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableVersionInfo> CREATOR = new ParcelableVersionInfoCreator();

    public final boolean enabled;
    public final boolean visible;
    public final int priority;
    public final int sortOrder;
    public final int versionCode;

    /**
     * The constructor takes (versionCode, priority, sortOrder, enabled, visible), an order that
     * differs from the field declarations.
     */
    public ParcelableVersionInfo(int i, int i2, int i3, boolean z, boolean z2) {
        this.versionCode = i;
        this.enabled = z;
        this.visible = z2;
        this.priority = i2;
        this.sortOrder = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field goes out as a header with id 1 to 5 and size 4, followed by one int, and
        // booleans are written as 1 or 0. The ids must match what the creator reads, and
        // beginObject's result has to be handed to finishObject to close the object.
        int h = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.sortOrder);
        ParcelWriter.finishObject(h, parcel);
    }
}
