package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalUriHandler

/**
 * Makes the element open a link when tapped. [url] is read at the click, not while composing, so a
 * tap always opens the current value; a null value opens nothing.
 */
fun Modifier.clickableUrl(url: () -> String?): Modifier = composed {
    val uriHandler = LocalUriHandler.current
    clickable { url()?.let { uriHandler.openUri(it) } }
}
