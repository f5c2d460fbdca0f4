/*
 * Holds ten colors for a themed control and picks one of them from an active flag and a focus
 * flag. Equality and hashing cover all ten colors, so schemes built from equal colors compare
 * equal and hash alike.
 */
package unnamed

class ColorScheme2(
    val surface: Color2,
    val activeSurface: Color2,
    val outline: Color2,
    val activeOutline: Color2,
    val text: Color2,
    val mutedText: Color2,
    val hover: Color2,
    val disabled: Color2,
    val idle: Color2,
    val accent: Color2,
) {
    /**
     * Active wins over focus: active and focused gives activeSurface, active alone gives
     * activeOutline, focused alone gives hover, and neither gives idle. The other six colors are
     * not chosen by this method.
     */
    fun pickColor(isActive: Boolean, isFocused: Boolean) = when {
        isActive -> {
            when {
                isFocused -> activeSurface
                else -> activeOutline
            }
        }

        else -> {
            when {
                isFocused -> hover
                else -> idle
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorScheme2) return false

        if (surface != other.surface) return false
        if (activeSurface != other.activeSurface) return false
        if (outline != other.outline) return false
        if (activeOutline != other.activeOutline) return false
        if (text != other.text) return false
        if (mutedText != other.mutedText) return false
        if (hover != other.hover) return false
        if (disabled != other.disabled) return false
        if (idle != other.idle) return false
        if (accent != other.accent) return false

        return true
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 before each step,
     * so equal schemes give equal hashes; overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = surface.hashCode()
        result = 31 * result + activeSurface.hashCode()
        result = 31 * result + outline.hashCode()
        result = 31 * result + activeOutline.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + mutedText.hashCode()
        result = 31 * result + hover.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + idle.hashCode()
        result = 31 * result + accent.hashCode()
        return result
    }
}
