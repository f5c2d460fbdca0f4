/*
 * One function object serves two callers, chosen by type: with 0 it maps a list index to the key
 * of that item in a ChatSearchStateHolder, and with any other value it opens a URL using a
 * HorizontalGalleryDialog's context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog

class ProfileLinkHandler(
    val source: Any?,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                val index = input as Int
                // Indices below 0 or past lastIndex yield null instead of throwing.
                if (index < 0) {
                    return null
                }
                val holder = source as ChatSearchStateHolder
                if (index > holder.items.value.lastIndex) {
                    return null
                }
                return holder.items.value[index].key
            }
            else -> {
                val urlStr = input as String
                val context: Context? = (source as HorizontalGalleryDialog).getContext()
                // With no context nothing is opened, but Unit is still returned.
                if (context != null) {
                    // A URL carrying v=abc becomes vnd.youtube:abc; without v, or when no
                    // installed activity resolves that intent, UrlOpener opens the plain URL.
                    val queryParameter = Uri.parse(urlStr).getQueryParameter("v")
                    if (queryParameter == null) {
                        UrlOpener.open(context, urlStr)
                    } else {
                        val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".plus(queryParameter)))
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent)
                        } else {
                            UrlOpener.open(context, urlStr)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
