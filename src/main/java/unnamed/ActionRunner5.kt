/*
 * Zero-argument action whose behaviour is chosen by kind. Kind 0 reads source as a CardStyle and
 * runs payload as a callback unless the style is ZeroSpacing; a null payload does nothing. Any
 * other kind reads source as a SocialMediaItem and payload as a Context, then opens the item's
 * non-blank link.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

internal class ActionRunner5(private val kind: Int, private val source: Any, private val payload: Any?) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                val value = source as CardStyle
                if (value != ZeroSpacing) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as Function0<Unit>?)?.invoke()
                }
            }
            else -> {
                val item = source as SocialMediaItem
                val link = item.linkUrl
                if (!link.isNullOrBlank()) {
                    val context = payload as Context
                    val uri = if (!link.startsWith("http://") && !link.startsWith("https://")) {
                        Uri.parse("http://$link")
                    } else {
                        Uri.parse(link)
                    }

                    val urlIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                    // The link is opened through UrlOpener only when some activity can handle the
                    // view intent; otherwise it goes to the lessons link navigator.
                    if (urlIntent.resolveActivity(context.packageManager) != null) {
                        UrlOpener.open(context, link)
                    } else {
                        invokeOnLinkOpenFailedCallback(link)
                    }
                }
            }
        }
    }

    private fun invokeOnLinkOpenFailedCallback(link: String) {
        val lessonsService = LessonsPlugin.Companion.lessonsInternalServices
        lessonsService.linkNavigator.openUrl(link)
    }
}
