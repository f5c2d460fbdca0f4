/*
 * Holds sixteen Color2 slots with value equality written by hand. equals and hashCode use the same
 * fields in the same declared order, so palettes that are equal always hash the same. The class is
 * not a data class, so it has no copy, toString or componentN functions. When adding a slot, add
 * it to both methods, or equal palettes could hash differently.
 */
package unnamed

class ColorPalette4(
    val primary: Color2,
    val onPrimary: Color2,
    val secondary: Color2,
    val onSecondary: Color2,
    val tertiary: Color2,
    val onTertiary: Color2,
    val background: Color2,
    val onBackground: Color2,
    val surface: Color2,
    val onSurface: Color2,
    val surfaceVariant: Color2,
    val onSurfaceVariant: Color2,
    val outline: Color2,
    val error: Color2,
    val onError: Color2,
    val scrim: Color2
) {

    /**
     * Checks identity first and then the type, and returns false at the first slot that differs;
     * no slot can be null, so plain != is enough.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPalette4) return false
        if (primary != other.primary) return false
        if (onPrimary != other.onPrimary) return false
        if (secondary != other.secondary) return false
        if (onSecondary != other.onSecondary) return false
        if (tertiary != other.tertiary) return false
        if (onTertiary != other.onTertiary) return false
        if (background != other.background) return false
        if (onBackground != other.onBackground) return false
        if (surface != other.surface) return false
        if (onSurface != other.onSurface) return false
        if (surfaceVariant != other.surfaceVariant) return false
        if (onSurfaceVariant != other.onSurfaceVariant) return false
        if (outline != other.outline) return false
        if (error != other.error) return false
        if (onError != other.onError) return false
        if (scrim != other.scrim) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes with multiplier 31, and Int overflow simply wraps. With only two slots,
        // for example, the result would be 31 × h(primary) + h(onPrimary), so swapping two colours
        // usually changes the hash.
        var result = primary.hashCode()
        result = 31 * result + onPrimary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + onSecondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + onTertiary.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + onBackground.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + surfaceVariant.hashCode()
        result = 31 * result + onSurfaceVariant.hashCode()
        result = 31 * result + outline.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + onError.hashCode()
        result = 31 * result + scrim.hashCode()
        return result
    }
}
