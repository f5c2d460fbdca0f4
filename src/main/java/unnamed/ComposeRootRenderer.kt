@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

/** The composition root's shared locals (compose ui's CompositionLocals), under the names the root content reads. */
internal object ComposeRootRenderer {
    /** Provides [owner]'s common composition locals around [content]; links open through [uriHandler]. */
    @Composable
    fun provideCommonLocals(owner: Owner, uriHandler: StringCallback, content: @Composable () -> Unit) =
        ProvideCommonCompositionLocals(owner, object : UriHandler {
            override fun openUri(uri: String) = uriHandler.onResult(uri)
        }, content)
}
