package unnamed

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

/** Play services' parcel helpers (lost name): read an optional parcelable, check nothing is left. */
object VJ4 {
    /** The parcelable after a presence flag, or null when the flag is 0. */
    @JvmStatic
    fun <T : Parcelable> a(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    /** Throws when the parcel holds more data than was read. */
    @JvmStatic
    fun b(parcel: Parcel) {
        val remaining = parcel.dataAvail()
        if (remaining > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $remaining")
    }
}
