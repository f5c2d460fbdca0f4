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

/** Key packing for the text field's key handling. */
object LayoutUtils2 {
    /** An Android key code packed as a [KeyCode]'s code (the key code in the upper 32 bits). */
    fun toPackedLong(nativeKeyCode: Int): Long = keyCodeOf(nativeKeyCode).code
}
