/*
 * Pairs a ripple color with an optional RippleAlpha, compared and hashed by value. Both properties
 * are fixed at Color.Unspecified and null, so every instance equals every other and has the same
 * hash. hashCode folds color and alpha with 31, using 0 for a null alpha.
 */
package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Color and alpha configuration for ripples.
 */
public class RippleConfiguration {
    public val color: Color = Color.Unspecified
    public val rippleAlpha: RippleAlpha? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (color != other.color) return false
        if (rippleAlpha != other.rippleAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
}
