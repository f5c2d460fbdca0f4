/*
 * Starts this intent from the found activity if some activity resolves it, otherwise shows a text
 * message; it returns quietly when there is no activity or package manager.
 */
package unnamed

import android.content.Intent

fun Intent.openIntentSafely() {
    val context = NgActivityHelper.findNgActivity() ?: return
    val packageManager = context.packageManager ?: return
    if (this.resolveActivity(packageManager) != null) {
        // runCatching discards any exception thrown by startActivity.
        runCatching { context.startActivity(this) }
    } else {
        CorePluginMessages.showText(R.string.profis_plugin_activity_not_available.t)
    }
}
