/*
 * A debug menu button action that opens the device's settings screen through IntentLauncher.
 */
package unnamed

import android.content.Intent
import android.provider.Settings

class OpenSettingsAction : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        IntentLauncher.openIntentSafely(intent = intent)
    }
}
