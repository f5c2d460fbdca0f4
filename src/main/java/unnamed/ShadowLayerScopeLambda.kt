@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

/**
 * Copies a shadow element's fields into a graphics layer scope. It sets shadow elevation, render
 * effect, clip, pivot and ambient shadow color. The elevation value is converted through `toPx`
 * before assignment.
 */
internal class ShadowLayerScopeLambda(private val element: ShadowGraphicsLayerElement) : Function1<LayerScope, Unit> {

    override fun invoke(graphicsLayerScope: LayerScope) {
        graphicsLayerScope.apply {
            shadowElevation = graphicsLayerScope.toPx(element.a)
            renderEffect = element.b
            clip = element.c
            pivotOffset = element.d
            ambientShadowColor = element.r
        }
    }
}
