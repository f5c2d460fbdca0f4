/*
 * Rebuilds an IntentWrapper from a Parcel of tagged fields. The header gives an end position, and
 * fields are read in a loop until that position is reached. Field id 1 is read as an Intent and
 * any other field is skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays null when the parcel holds no field 1, so the wrapper can carry a null Intent.
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            if (((char) header) != 1) {
                ParcelReader.skipField(header, parcel);
            } else {
                // If field 1 appears more than once, the last copy read wins.
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new IntentWrapper(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentWrapper[i];
    }
}
