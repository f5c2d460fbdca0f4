/*
 * Makes a float progress holder parcelable by writing its single float and building a new holder
 * from that float.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

@SuppressLint("BanParcelableUsage")
class ParcelableFloatValue(progress: Float) : FloatStateHolder(progress), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(progress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableFloatValue> {
            // Reads back the one float that writeToParcel wrote, so the two must keep the same
            // type and order.
            override fun createFromParcel(source: Parcel): ParcelableFloatValue {
                return ParcelableFloatValue(source.readFloat())
            }

            override fun newArray(size: Int): Array<ParcelableFloatValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
