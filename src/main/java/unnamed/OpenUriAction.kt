/*
 * Callable that passes a link string to the supplied UriHandler's openUri.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler

class OpenUriAction : (String, UriHandler) -> Unit {
    override fun invoke(link: String, uriHandler: UriHandler) {
        uriHandler.openUri(link)
    }
}
