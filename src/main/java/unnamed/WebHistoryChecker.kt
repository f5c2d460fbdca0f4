/*
 * Reports whether the nearest entry at or before the current history entry whose URL matches the
 * mover path on the configured host has mover_webview_handling=force. An empty history or no match
 * gives false.
 */
package unnamed

import android.net.Uri
import android.webkit.WebBackForwardList
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlin.text.Regex

fun WebBackForwardList.isForcedHandling(): Boolean {
    var uri: Uri? = null
    if (size != 0) {
        val host = Uri.parse(MoverPlugin.Companion.getInstance().getConfig().baseUrl).host
        // Walk back from the current entry to the most recent mover page
        for (index in currentIndex downTo 0) {
            val itemUri = Uri.parse(getItemAtIndex(index).originalUrl)
            val pattern = ".*" + host + "\\/mover.*"
            // Any brace placeholder in the pattern becomes a lazy wildcard before the regex is
            // compiled.
            val regex = Regex("\\{.*?\\}").replace(pattern, ".*?")
            // Entries whose URI has no path never match, and the search moves on to earlier
            // entries.
            val matches = if (itemUri.path == null) false else Regex(regex).containsMatchIn(itemUri.toString())
            if (matches) {
                uri = itemUri
                break
            }
        }
    }
    return uri?.getQueryParameter("mover_webview_handling") == "force"
}
