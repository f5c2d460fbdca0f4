/*
 * Builds a weak reference to the given activity at construction, after calling its toString.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

internal class ActivityWeakRef(activity: Activity, state: UiStateHolder) {
    init {
        activity.toString()
        WeakReference(activity)
    }
}
