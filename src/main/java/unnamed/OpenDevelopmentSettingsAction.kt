/*
 * Debug menu action that builds a new-task intent for the system developer settings screen and
 * passes it to openIntentSafely.
 */
package unnamed

import android.content.Intent
import android.provider.Settings

class OpenDevelopmentSettingsAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(::openIntentSafely)
    }
}
