package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.unit.TextUnit
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class ParcelWriter {

    /**
     * Must be assigned before any write, otherwise the lateinit access throws.
     */
    lateinit var parcel: Parcel

    fun writeByte(b: Byte) {
        parcel.writeByte(b)
    }

    fun writeFloat(f: Float) {
        parcel.writeFloat(f)
    }

    // Writes the unit type as one byte, followed by the value unless the type is unspecified
    fun writeTypedSize(l: Long) {
        // Type codes are 0 for unspecified, 1 for 4294967296L, and 2 for 8589934592L.
        val type = TextUnit.b(l)
        var i = 0
        if (!TextUnit2.isEqual(type, 0L)) {
            if (TextUnit2.isEqual(type, 4294967296L)) {
                i = 1
            } else if (TextUnit2.isEqual(type, 8589934592L)) {
                i = 2
            }
        }
        writeByte(i.toByte())

        // An unspecified unit writes only the type byte, with no float after it.
        if (!TextUnit2.isEqual(TextUnit.b(l), 0L)) {
            writeFloat(TextUnit.c(l))
        }
    }

    /**
     * The safe-parcel form the Play services parcelables write themselves in (gms SafeParcelWriter,
     * read back by SafeParcelReader): each field is a header (its id in the low 16 bits, its size in
     * the high ones, or 0xFFFF and the size in the next int) and its data.
     */
    companion object {
        /** Opens a field of variable size with [id] (the whole object is field 20293): header, a size filled in by [finishObject]. */
        @JvmStatic
        fun beginObject(id: Int, parcel: Parcel): Int {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun beginObjectHeader(id: Int, parcel: Parcel): Int = beginObject(id, parcel)

        /** Writes the size of the field opened at [start] ([beginObject]'s result). */
        @JvmStatic
        fun finishObject(start: Int, parcel: Parcel) = SafeParcelWriter.finishObjectHeader(parcel, start)

        @JvmStatic
        fun finishObjectHeader(start: Int, parcel: Parcel) = finishObject(start, parcel)

        /** The header of field [id] whose [size] bytes follow. */
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            if (size >= 0xFFFF) {
                parcel.writeInt(id or -0x10000)
                parcel.writeInt(size)
            } else {
                parcel.writeInt(id or (size shl 16))
            }
        }

        /** Field [id] holding [value] (nothing for null). */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
        }

        /** Field [id] holding [list]'s items (nothing for null). */
        @JvmStatic
        fun <T : Parcelable> writeTypedList(parcel: Parcel, id: Int, list: List<T>?) {
            if (list != null) SafeParcelWriter.writeTypedList<T>(parcel, id, list, false)
        }
    }
}
