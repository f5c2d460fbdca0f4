package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/**
 * Implementation of [ShaderBrush] which creates a new shader only when the intrinsic size
 * changes.
 */
abstract class CachedShaderBrush : ShaderBrush() {
    /**
     * Cached shader
     */
    private var cachedShader: Shader? = null

    /**
     * The intrinsic size that the cached shader was created with, unspecified at first
     */
    private var cachedSize: DimensionValue = DimensionValue(9205357640488583168L)

    /**
     * Obtain the [Shader] based on the given size.
     *
     * Note this function will be called whenever the size passed to [applyTo] is not empty and
     * differs from the size of a previous call of [applyTo]. If the size is the same as the
     * previously cached size, the previously constructed Shader will be used.
     */
    abstract fun createShader(size: DimensionValue): Shader

    /** [createShader] for a Compose [Size] (ShaderTextStyle's text bounds), packed as DimensionValue holds it. */
    fun createShader(size: Size): Shader = createShader(
        DimensionValue((size.height.toRawBits().toLong() shl 32) or (size.width.toRawBits().toLong() and 0xffffffffL))
    )

    override fun applyTo(alpha: Float, size: Long, paint: PaintAdapter) {
        var shader = cachedShader
        // Rebuilds only when no shader is cached or the size changed; an equal size reuses the
        // cached shader.
        if (shader == null || !DimensionValue.areEqual(cachedSize.packedValue, size)) {
            // An empty size drops the cache and clears the paint's shader instead of building one.
            if (DimensionValue.isEmpty(size)) {
                shader = null
                cachedShader = null
                // Reset to unspecified, so the next non-empty size rebuilds.
                cachedSize = DimensionValue(9205357640488583168L)
            } else {
                shader = createShader(DimensionValue(size))
                cachedShader = shader
                cachedSize = DimensionValue(size)
            }
        }
        // Each paint property is written only when it differs from the wanted value.
        if (paint.color != ColorHolder.Black.value.toLong()) {
            paint.color = ColorHolder.Black.value.toLong()
        }
        if (paint.shader != shader) {
            paint.shader = shader
        }
        if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
    }
}
