/*
 * Item key whose equality and hash depend only on the wrapped index, and which travels through a
 * Parcel as a single int.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class LazyItemKey(val index: Int) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemKey) return false

        return index == other.index
    }

    override fun hashCode(): Int {
        // Key 7 hashes to 7, matching equals.
        return index
    }

    override fun toString(): String {
        return "DefaultLazyKey(index=$index)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LazyItemKey> =
            object : Parcelable.Creator<LazyItemKey> {
                // Reads back the one int written by writeToParcel, so a round trip yields a key
                // equal to the original.
                override fun createFromParcel(parcel: Parcel) = LazyItemKey(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<LazyItemKey?>(size)
            }
    }
}
