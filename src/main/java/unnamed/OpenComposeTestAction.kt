/*
 * A debug-menu button action that starts the Compose test screen from the currently tracked
 * activity. It does nothing when no activity is tracked.
 */
package unnamed

import android.content.Intent
import de.talrato.profis.partner.core.debugmenu.composables.ComposeTestActivity

/**
 * Action handler that opens [ComposeTestActivity].
 */
class OpenComposeTestAction : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        ActivityTracker.currentActivity?.let { activity ->
            val activityClass = ComposeTestActivity::class.java
            // canonicalName is null for local or anonymous classes. setClassName then pins the
            // component to the activity's package and this class name.
            val activityName = activityClass.canonicalName
                ?: throw IllegalStateException("Activity name not found")

            val intent = Intent(activity, activityClass).apply {
                setClassName(activity.packageName, activityName)
            }
            activity.startActivity(intent, null)
        }
    }
}
