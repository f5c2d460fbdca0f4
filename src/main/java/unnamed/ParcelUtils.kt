package unnamed

import android.os.BadParcelableException
import android.os.IInterface
import android.os.Parcel

/**
 * The Play services binder stubs' parcel helpers (a lost library helper): writing an interface's
 * binder, and rejecting a call whose parcel holds more than the stub read.
 */
object ParcelUtils {
    /** Read before a proxy fills its parcel; it carries no setting. */
    @JvmField
    val INIT_TOKEN: Int = 0

    /** The flags a two-way transaction is sent with (none). */
    @JvmField
    val DEFAULT_FLAG: Int = 0

    /** Writes [value]'s binder, or a null binder. */
    @JvmStatic
    fun writeInterface(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }

    /** Throws when [parcel] still holds unread data. */
    @JvmStatic
    fun enforceNoDataAvail(parcel: Parcel) {
        val remaining = parcel.dataAvail()
        if (remaining > 0) {
            throw BadParcelableException("Parcel data not fully consumed, unread size: $remaining")
        }
    }

    /** [enforceNoDataAvail] under the names the other stubs call it by. */
    @JvmStatic
    fun checkNoDataRemaining(parcel: Parcel) = enforceNoDataAvail(parcel)

    @JvmStatic
    fun readEnd(parcel: Parcel) = enforceNoDataAvail(parcel)
}
