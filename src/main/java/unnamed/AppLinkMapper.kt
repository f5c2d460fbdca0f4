package unnamed

import android.net.Uri

/**
 * Maps the link of a push message to the app link it opens: the sanitized link (custom scheme
 * turned to https, banner path removed) for an external source; null when no app link is made.
 * A pre-check context, so making the link opens nothing.
 */
object AppLinkMapper {
    fun toAppLink(uri: Uri): Uri? =
        AppLinkFactory.createSanitizedLink(uri.toString(), PreCheckAppLinkContext(LinkSource.EXTERNAL))
            ?.url
            ?.let(Uri::parse)
}
