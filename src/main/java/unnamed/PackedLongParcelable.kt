package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class PackedLongParcelable(value: Long) : MutableLongStateImpl(), Parcelable {

    init {
        val record = MutableLongStateImpl.LongStateRecord(value)
        // Inside a snapshot an extra record is linked so the value stays visible outside of it
        if (SnapshotKt.threadSnapshot.get() != null) {
            val previous = MutableLongStateImpl.LongStateRecord(value)
            previous.nodeId = 1
            record.parent = previous
        }
        this.firstRecord = record
    }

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
