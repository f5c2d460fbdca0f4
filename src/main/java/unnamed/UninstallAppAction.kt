/*
 * Debug-menu action that asks the system to uninstall this app through an ACTION_DELETE intent
 * aimed at the app's package URI.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlin.Unit

class UninstallAppAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        IntentLauncher.openIntentSafely(
            Intent(Intent.ACTION_DELETE, Uri.parse("package:${ApplicationHolder2.application?.packageName}")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
