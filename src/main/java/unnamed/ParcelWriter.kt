package unnamed

import android.os.Parcel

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
        val type = xb4.b(l)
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
        if (!TextUnit2.isEqual(xb4.b(l), 0L)) {
            writeFloat(xb4.c(l))
        }
    }
}
