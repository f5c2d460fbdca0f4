package unnamed

import android.net.Uri

/**
 * Maps the link of a push message to the app link it opens: the sanitized link (custom scheme
 * turned to https, banner path removed) for an external source; null when no app link is made.
 */
object AppLinkMapper {
    fun toAppLink(uri: Uri): Uri? =
        AppLinkFactory.createSanitizedLink(uri.toString(), DefaultAppLinkContext(LinkSource.EXTERNAL))
            ?.url
            ?.let(Uri::parse)
}
