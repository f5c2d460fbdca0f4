/*
 * Cancels a pending WebView file-chooser request by answering the fragment's stored callback with
 * null, then drops that callback so it cannot be answered twice, and finally runs
 * FileChooserCleanup for the fragment on the main dispatcher.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WebViewReset as FileChooserCleanup

class ClearFileChooserCallback(private val fragment: PluginWebFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = null

        withContext(Dispatchers.Main) {
            FileChooserCleanup(fragment)(this)
        }
    }
}
