package unnamed

import android.app.Activity

/**
 * The activity in the foreground as the context to show text or dialogs with; null when none is
 * (callers fall back to the application).
 */
object ContextHolder {
    @JvmStatic
    fun get(): Activity? = ActivityTracker.currentActivity

    @JvmStatic
    fun current(): Activity? = ActivityTracker.currentActivity

    @JvmStatic
    fun currentContext(): Activity? = ActivityTracker.currentActivity
}
