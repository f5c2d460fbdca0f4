package unnamed

import android.os.Build

/** Guards the platform blend mode colour filter, which exists from API 29 on. */
object BlendModeFilterGuard {
    /** Throws IllegalStateException below API 29. */
    fun check() {
        kotlin.check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "BlendModeColorFilter requires API 29" }
    }
}
