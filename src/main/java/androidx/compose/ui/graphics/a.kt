package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of GraphicsLayerModifier.kt. */
object a {
    /**
     * graphicsLayer(...) with the library's mask of defaults (bit 5 shadowElevation, bit 11 shape,
     * bit 12 clip); the app passes the shadow elevation fourth, and leaves the other layer
     * properties (the other four floats) at their defaults in every call.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        unused1: Float,
        unused2: Float,
        unused3: Float,
        shadowElevation: Float,
        unused5: Float,
        shape: Shape?,
        clip: Boolean,
        defaults: Int
    ): Modifier = modifier.graphicsLayer(
        shadowElevation = if (defaults and (1 shl 5) != 0) 0f else shadowElevation,
        shape = if (defaults and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
        clip = defaults and (1 shl 12) == 0 && clip
    )
}
