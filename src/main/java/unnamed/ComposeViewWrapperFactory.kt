/*
 * Static entry point that builds a RenderLayerFactory around a given AndroidComposeView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal object ComposeViewWrapperFactory {
    @JvmStatic
    fun create(view : AndroidComposeView) = RenderLayerFactory(view)
}
