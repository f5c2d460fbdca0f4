/*
 * When invoked with a view, finishes the tracked current activity if one exists.
 */
package unnamed

import android.view.View

class FinishActivityListener : (View) -> Unit {
    override fun invoke(it: View) {
        ActivityTracker.currentActivity?.finish()
    }
}
