/*
 * Rebuilds CircleParams from a parcel written as tagged fields. It reads the object's end
 * position, loops over field headers dispatching on field id, then copies the collected values
 * into a new CircleParams.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is where this object ends; the loop reads fields until dataPosition
        // reaches it.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        LatLng latLng = null;
        // Defaults for fields absent from the parcel: zero for numbers, false for flags, null for
        // the center and holes.
        double d = 0.0d;
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        ArrayList arrayList = null;
        // A repeated field id overwrites the earlier value, so the last one wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header
            switch ((char) readInt) {
                case 2:
                    latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    // Passes the header and 8, the width of a double, to assertSize before the raw
                    // readDouble.
                    ParcelReader.assertSize(parcel, readInt, 8);
                    d = parcel.readDouble();
                    break;
                case 4:
                    f = ParcelReader.readFloat(readInt, parcel);
                    break;
                case 5:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                case 6:
                    i2 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 7:
                    f2 = ParcelReader.readFloat(readInt, parcel);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 9:
                    z2 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 10:
                    arrayList = ParcelReader.readTypedList(parcel, readInt, HoleItem.CREATOR);
                    break;
                default:
                    // Unknown ids go to skipUnknownField, so the loop continues past fields this
                    // creator does not read.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(validateObjectHeader, parcel);
        CircleParams circleParams = new CircleParams();
        circleParams.center = latLng;
        circleParams.radius = d;
        circleParams.strokeWidth = f;
        circleParams.strokeColor = i;
        circleParams.fillColor = i2;
        circleParams.zIndex = f2;
        circleParams.visible = z;
        circleParams.clickable = z2;
        circleParams.holes = arrayList;
        return circleParams;
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the requested length with every slot null.
        return new CircleParams[i];
    }
}
