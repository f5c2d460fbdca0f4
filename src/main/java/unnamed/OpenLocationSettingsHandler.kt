/*
 * Button callback that opens the system location settings screen.
 */
package unnamed

import android.content.Intent
import android.provider.Settings

class OpenLocationSettingsHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        openIntentSafely(intent)
    }
}
