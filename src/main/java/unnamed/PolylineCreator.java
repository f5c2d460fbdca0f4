/*
 * Rebuilds a ShapeOptions from a safe-parcel object: each field's header int is read in turn until
 * the data position reaches the object's end, and the header's id picks which local the field
 * overwrites. Once the loop ends, all eleven locals go to the ShapeOptions constructor in a fixed
 * order. Fields may arrive in any order; a repeated field replaces the earlier value, except
 * holes, which Parcel.readList appends to the same list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

/**
 * Reads a {@link ShapeOptions} back in the form its writeToParcel writes it: field 2 points, 3 holes
 * (a plain parcel list), 4 width, 5 color, 6 zIndex, 7 lineSpacing, 8 visible, 9 geodesic,
 * 10 clickable (booleans as int 1 / 0), 11 jointType, 12 pattern; unknown fields are skipped.
 * Fields missing from the parcel keep the defaults of the no-argument constructor.
 */
public final class PolylineCreator implements Parcelable.Creator<ShapeOptions> {
    @Override
    public final ShapeOptions createFromParcel(Parcel parcel) {
        // end is the position just past this object, and the loop reads only up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these values: empty point and hole lists, width 10, visible, and a
        // null pattern rather than an empty list.
        ArrayList points = new ArrayList();
        ArrayList holes = new ArrayList();
        float width = 10.0f;
        int color = -16777216;
        int zIndex = 0;
        float lineSpacing = 0.0f;
        boolean visible = true;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;
        ArrayList pattern = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, while every reader
            // still gets the full header.
            switch ((char) header) {
                case 2:
                    points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, header, holes, ShapeOptions.class.getClassLoader());
                    break;
                case 4:
                    width = ParcelReader.readFloat(header, parcel);
                    break;
                case 5:
                    color = ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    zIndex = ParcelReader.readInt(header, parcel);
                    break;
                case 7:
                    lineSpacing = ParcelReader.readFloat(header, parcel);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(header, parcel);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(header, parcel);
                    break;
                case 10:
                    clickable = ParcelReader.readBoolean(header, parcel);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(header, parcel);
                    break;
                case 12:
                    pattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so the loop still moves past them.
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ShapeOptions(points, holes, width, color, zIndex, lineSpacing, visible, geodesic, clickable, jointType, pattern);
    }

    @Override
    public final ShapeOptions[] newArray(int size) {
        // The slots start null, and Parcel fills them when it reads a typed array.
        return new ShapeOptions[size];
    }
}
