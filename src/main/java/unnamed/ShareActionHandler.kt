/*
 * Click handler that shares the debug dialog's content as plain text. It takes the first of url,
 * text and json for which hasText holds, wraps it in a chooser and starts it from the fragment's
 * activity. If nothing qualifies or no app resolves the intent, it sends a share-not-supported
 * message through the core messenger instead.
 */
package unnamed

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

class ShareActionHandler(private val fragment: C24MarkdownDialogFragment): (View) -> Unit {

    override fun invoke(view: View) {
        val url = fragment.url
        val text = fragment.text
        val json = fragment.json

        // The order sets priority: url wins over text, and text wins over json. All three choosers
        // use the same share-URL title.
        val shareIntent = when {
            url.hasText() -> Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }.let {
                Intent.createChooser(it, getStringRes(R.string.debug_menu_share_url))
            }
            text.hasText() -> Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }.let {
                Intent.createChooser(it, getStringRes(R.string.debug_menu_share_url))
            }
            json.hasText() -> Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, json)
                type = "text/plain"
            }.let {
                Intent.createChooser(it, getStringRes(R.string.debug_menu_share_url))
            }
            else -> null
        }

        // A null shareIntent also lands here, because the safe call yields null when none of the
        // three fields has text.
        if (shareIntent?.resolveActivity(fragment.requireActivity().packageManager) == null) {
            // No app can handle the share intent: report it to the user instead.
            val application = requireNotNull(currentApplication())
            val messenger = ((application as CorePluginServicesProvider).services as CorePluginServices).messenger
            // Uses the current activity's resources when there is one, and otherwise the
            // application's.
            val context: ContextWrapper = currentActivity() ?: requireNotNull(currentApplication())
            messenger.onNavigate(
                context.resources.getString(
                    de.talrato.profis.partner.core.R.string.share_intent_not_supported,
                    "text",
                )
            )
        } else {
            // runCatching swallows any exception thrown while starting the chooser.
            runCatching {
                fragment.requireActivity().startActivity(shareIntent)
            }
        }
    }

}
