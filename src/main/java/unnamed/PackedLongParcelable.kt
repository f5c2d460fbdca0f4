package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

@SuppressLint("BanParcelableUsage")
class PackedLongParcelable(value: Long) : MutableLongState by mutableLongStateOf(value), Parcelable {

    // The value's snapshot records are the library's long state's: inside a snapshot it links the
    // extra record itself, so the value stays visible outside of it.

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the current value goes into the parcel; the record chain is rebuilt by the
        // constructor when it is read back.
        dest.writeLong(longValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackedLongParcelable> = object : Parcelable.Creator<PackedLongParcelable> {
            // This reads the single long written by writeToParcel, so both sides must keep the
            // same order and type.
            override fun createFromParcel(source: Parcel): PackedLongParcelable = PackedLongParcelable(source.readLong())
            override fun newArray(size: Int): Array<PackedLongParcelable?> = arrayOfNulls(size)
        }
    }
}
