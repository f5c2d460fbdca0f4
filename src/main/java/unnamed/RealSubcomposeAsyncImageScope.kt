/*
 * Carries the painter and drawing settings for subcomposed async image content, and delegates
 * every ModifierDecorator member to the parent scope it wraps.
 */
package unnamed

import coil3.compose.AsyncImagePainter

internal data class RealSubcomposeAsyncImageScope(
    private val parentScope: ModifierDecorator,
    override val painter: AsyncImagePainter,
    override val contentDescription: String?,
    override val alignment: Alignment,
    override val contentScale: FloatSizeScale,
    override val alpha: Float,
    override val colorFilter: ColorFilterHolder?,
    override val clipToBounds: Boolean,
) : SubcomposeAsyncImageScope, ModifierDecorator by parentScope
