package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable request that wraps an [IntentSender] together with an optional fill-in intent and flags.
 *
 * @param intentSender IntentSender for the activity task you want to launch
 * @param intent Values to fill in to the intent, or null.
 * @param flagsValues Desired values of any flags to be set in the intent
 * @param flagsMask Bit mask of flags that are to be applied
 */
@SuppressLint("BanParcelableUsage")
class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagsValues: Int,
    val flagsMask: Int,
) : Parcelable {

    /**
     * No special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: sender, intent, flagsValues, then flagsMask.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(flagsMask)
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        /**
         * Call back to create the request object after it was read from a `Parcel`.
         */
        override fun createFromParcel(inParcel: Parcel): IntentSenderRequest {
            // A missing sender fails on the non-null assertion rather than producing a request.
            val sender: IntentSender = inParcel.readParcelable<IntentSender?>(
                IntentSender::class.java.getClassLoader()
            )!!
            // A null intent written by writeToParcel reads back as null here.
            val intent = inParcel.readParcelable<Intent?>(
                Intent::class.java.getClassLoader()
            )
            // Read in written order: values before mask, or the two swap.
            val flagsValues = inParcel.readInt()
            val flagsMask = inParcel.readInt()
            return IntentSenderRequest(sender, intent, flagsValues, flagsMask)
        }

        /**
         * Create a new array of the requested type.
         */
        override fun newArray(size: Int): Array<IntentSenderRequest?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
