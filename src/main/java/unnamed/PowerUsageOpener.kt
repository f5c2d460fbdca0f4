/*
 * Debug menu action that opens the system battery usage screen.
 */
package unnamed

import android.content.Intent

/** Fires [Intent.ACTION_POWER_USAGE_SUMMARY]. */
class PowerUsageOpener : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        openIntentSafely(
            Intent(Intent.ACTION_POWER_USAGE_SUMMARY).apply {
                // Starting an activity from a non-activity context needs the new-task flag.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
