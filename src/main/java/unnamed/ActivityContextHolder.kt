package unnamed

import android.app.Activity

/** The activity in the foreground (ActivityTracker's), as the price texts read their context. */
object ActivityContextHolder {
    fun current(): Activity? = ActivityTracker.current()
}
