package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/** Int state holder that can be written to and restored from a Parcel. */
@SuppressLint("BanParcelableUsage")
public class MutableIntState2 public constructor(
    value: Int,
) : ComposeOwner(), Parcelable {

    init {
      val record = ComposeOwner.IntRecord(value)
      // Inside an active snapshot an extra record is chained behind the first one
      if (ConfigRegistry.current.get() != null) {
        val parentRecord: StateRecordBase = ComposeOwner.IntRecord(value)
        parentRecord.nodeId = 1
        record.parent = parentRecord
      }
      firstComposeObject = record
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      // Only the int is written; snapshot records are not part of the parcel.
      dest.writeInt(value)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<MutableIntState2> =
          object : Parcelable.Creator<MutableIntState2> {
            // Restoring builds a new state from the single int. If a snapshot is active at that
            // moment, it gets the extra chained record.
            override fun createFromParcel(parcel: Parcel)
                = MutableIntState2(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<MutableIntState2>(size)
          }
    }
  }
