package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind [context]: unwraps ContextWrappers until an Activity is found (null when none is). */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
