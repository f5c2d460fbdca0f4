/*
 * Debug-menu action that opens the system app-details settings screen for this app's package,
 * started as a new task through openIntentSafely.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class OpenAppSettingsAction : (DebugMenuButton) -> Unit {
    override fun invoke(p1: DebugMenuButton) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:${getAppContext()?.packageName}")
        }
        intent.openIntentSafely()
    }
}
