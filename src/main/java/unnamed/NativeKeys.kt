package unnamed

import androidx.compose.ui.input.key.Key

/** Compose key values of Android key codes. */
object NativeKeys {
    /** The packed Compose Key (the key code in the upper 32 bits) of an Android key code. */
    @JvmStatic
    fun toKey(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
