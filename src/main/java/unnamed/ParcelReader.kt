/*
 * A thin forwarding layer over SafeParcelReader in which several methods are aliases of the same
 * routine, and many take the header or end position first. A creator gets the end position from
 * validateObjectHeader or one of its aliases. It then reads each field with the header it just
 * read and skips unknown ones. Finally it passes that same end to ensureAtEnd or one of its
 * aliases.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * Play services' SafeParcelReader under the names the parcel creators use (header first, parcel
 * second where the creators pass them so).
 */
object ParcelReader {
    /** Reads the object header and returns the position where the object ends. */
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /**
     * readHeader and validateHeader are aliases of validateObjectHeader and return the same end
     * position.
     */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun validateHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /** Throws unless the parcel is exactly at [end]. */
    @JvmStatic
    fun ensureAtEnd(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)

    /**
     * checkEnd and finishHeader both forward to ensureAtEnd; pass them the end returned by the
     * header read.
     */
    @JvmStatic
    fun checkEnd(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)

    @JvmStatic
    fun finishHeader(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)

    /** Reads the field's size and throws unless it is [size] bytes. */
    @JvmStatic
    fun assertSize(parcel: Parcel, header: Int, size: Int) {
        // The size is read from the field's header. On a mismatch the message gives both values,
        // the actual one also in hex, for example "Expected size 4 got 8 (0x8)".
        val actual = SafeParcelReader.readSize(parcel, header)
        if (actual != size) {
            throw SafeParcelReader.ParseException(
                "Expected size $size got $actual (0x${Integer.toHexString(actual)})",
                parcel,
            )
        }
    }

    @JvmStatic
    fun readInt(header: Int, parcel: Parcel): Int = SafeParcelReader.readInt(parcel, header)

    @JvmStatic
    fun readLong(header: Int, parcel: Parcel): Long = SafeParcelReader.readLong(parcel, header)

    @JvmStatic
    fun readFloat(header: Int, parcel: Parcel): Float = SafeParcelReader.readFloat(parcel, header)

    @JvmStatic
    fun readBoolean(header: Int, parcel: Parcel): Boolean = SafeParcelReader.readBoolean(parcel, header)

    /**
     * readString and createString forward to the same createString call.
     */
    @JvmStatic
    fun readString(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun createString(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    /**
     * skipField and skipUnknownField both move past a field the caller does not read.
     */
    @JvmStatic
    fun skipField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)

    @JvmStatic
    fun skipUnknownField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)
}
