package unnamed

/** Writes straight to logcat. */
typealias LogcatWriter = android.util.Log
