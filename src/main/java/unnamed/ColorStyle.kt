/*
 * Wraps a packed color value as a foreground style that draws with no brush. The constructor
 * rejects the unspecified marker, plus delegates to mergeForegroundStyles, and takeOrElse keeps
 * this style unless it equals ForegroundStyle.Unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * A [ForegroundStyle] that applies the given [value] color.
 */
data class ColorStyle(override val value: Long) : ForegroundStyle {
    init {
        // 16L marks an unspecified color.
        require(value != 16L) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float
        get() = EW.d(value)

    /**
     * A solid color needs no brush, so the shader is always null.
     */
    override val shader: Brush?
        get() = null

    override fun takeOrElse(
        block: () -> ForegroundStyle,
    ): ForegroundStyle = if (this != ForegroundStyle.Unspecified) this else block()

    override fun plus(
        other: ForegroundStyle,
    ): ForegroundStyle = mergeForegroundStyles(this, other)

    override fun toString(): String {
        return "ColorStyle(value=${EW.i(value)})"
    }
}
