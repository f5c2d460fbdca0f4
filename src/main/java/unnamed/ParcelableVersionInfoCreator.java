/*
 * Reads a version info from the safe-parcel layout. The object header gives the end position, then
 * a loop reads one field header at a time and dispatches on its field id until that end.
 * ensureAtEnd then checks the loop stopped exactly there. newArray only allocates an array of the
 * given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link ParcelableVersionInfo} back in the form its writeToParcel writes it: field 1 versionCode,
 * 2 enabled, 3 visible (booleans as int 1 / 0), 4 priority, 5 sortOrder; unknown fields are skipped.
 */
public final class ParcelableVersionInfoCreator implements Parcelable.Creator<ParcelableVersionInfo> {
    @Override
    public final ParcelableVersionInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default of 0 or false.
        int versionCode = 0;
        boolean enabled = false;
        boolean visible = false;
        int priority = 0;
        int sortOrder = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, the field id; the high bits carry the size, so
            // header 0x00040002 is field 2.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                case 3:
                    visible = ParcelReader.readBoolean(header, parcel);
                    break;
                case 4:
                    priority = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    sortOrder = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes priority and sortOrder before the two booleans, unlike the field
        // numbering.
        return new ParcelableVersionInfo(versionCode, priority, sortOrder, enabled, visible);
    }

    @Override
    public final ParcelableVersionInfo[] newArray(int size) {
        return new ParcelableVersionInfo[size];
    }
}
