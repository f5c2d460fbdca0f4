package unnamed

import android.os.Build

/** Whether EditorInfo takes the stylus handwriting flag itself (setStylusHandwritingEnabled, Android 15 / API 35). */
object StylusSupport {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 35
}
