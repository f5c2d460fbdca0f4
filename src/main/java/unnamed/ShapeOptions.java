/*
 * Parcelable set of drawing options for a shape: point and hole lists plus width, color, z-index,
 * spacing, three flags, joint type and pattern. writeToParcel wraps all fields in one object
 * header and tags each with a field id from 2 to 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeOptions extends AbstractParcelable {
    public static final Parcelable.Creator<ShapeOptions> CREATOR = new PolylineCreator();
    public float width;
    public int color;
    public int zIndex;
    public float lineSpacing;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    public int jointType;
    public List pattern;
    public final ArrayList points;
    public final ArrayList holes;

    public ShapeOptions() {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0;
        this.lineSpacing = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.jointType = 0;
        this.pattern = null;
        this.points = new ArrayList();
        this.holes = new ArrayList();
    }

    /**
     * Stores the given lists as they are without copying, so the caller's lists and this object
     * share them; pattern may be null.
     */
    public ShapeOptions(ArrayList arrayList, ArrayList list, float f, int i, int i2, float f2, boolean z, boolean z2, boolean z3, int i3, ArrayList list2) {
        this.points = arrayList;
        this.holes = list;
        this.width = f;
        this.color = i;
        this.zIndex = i2;
        this.lineSpacing = f2;
        this.visible = z;
        this.geodesic = z2;
        this.clickable = z3;
        this.jointType = i3;
        this.pattern = list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The outer header is opened first and closed last so its recorded length spans every
        // field written in between.
        int objectHeaderPos = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.points);
        ArrayList holes = this.holes;
        // A null holes list writes nothing, so field 3 is then absent from the parcel rather than
        // written empty.
        if (holes != null) {
            int objectHeaderPos2 = ParcelWriter.beginObjectHeader(3, parcel);
            parcel.writeList(holes);
            ParcelWriter.finishObjectHeader(objectHeaderPos2, parcel);
        }
        // Each fixed-size field is a header with its id and a size of 4 followed by its 4-byte
        // value; booleans go out as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.zIndex);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.lineSpacing);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeTypedList(parcel, 12, this.pattern);
        ParcelWriter.finishObjectHeader(objectHeaderPos, parcel);
    }
}
