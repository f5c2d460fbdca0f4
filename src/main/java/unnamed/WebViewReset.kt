/*
 * Returns Unit after deleting through the fragment's content resolver, or null when there is no
 * captured Uri.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the captured image of [fragment], if any, and clears its reference.
 */
internal class WebViewReset(private val fragment: PluginWebFragment) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        logInfo("[PluginWebFragment] cleanup captured image")
        val uri = fragment.capturedImageUri
        // Without a context the delete is skipped but the Uri is still cleared.
        return uri?.let { capturedImageUri ->
            fragment.context?.contentResolver?.delete(capturedImageUri, null, null)
            fragment.capturedImageUri = null
        }
    }
}
