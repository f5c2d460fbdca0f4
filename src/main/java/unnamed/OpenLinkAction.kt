/*
 * Usable wherever a (String, UriHandler) -> Unit is expected; the given handler decides how the
 * link opens.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler

/**
 * Открывает ссылку через [UriHandler]
 */
private class OpenLinkAction : (String, UriHandler) -> Unit {

    override fun invoke(link: String, callback: UriHandler) {
        callback.openUri(link)
    }
}
