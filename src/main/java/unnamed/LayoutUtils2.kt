package unnamed

import android.os.Looper

// Packs the value into the high 32 bits, leaving the low half zero.
fun toPackedLong(i: Int): Long {
    return (i.toLong() shl 32) or (0L and 0xffffffffL)
}

/**
 * True only when the caller runs on the main looper's thread.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}
