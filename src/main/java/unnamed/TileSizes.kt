/*
 * Holds eight colour slots and builds copies with chosen slots replaced. Equality and hashing both
 * compare all eight slots in the same order, so equal instances hash alike.
 */
package unnamed

/**
 * The properties are read-only, so withOverrides always returns a new instance rather than
 * changing this one.
 */
class TileSizes(
    val background: ColorHolder,
    val onBackground: ColorHolder,
    val surface: ColorHolder,
    val onSurface: ColorHolder,
    val primary: ColorHolder,
    val onPrimary: ColorHolder,
    val error: ColorHolder,
    val onError: ColorHolder
) {
    // an argument whose value is 16 keeps the current colour
    fun withOverrides(
        background: ColorHolder,
        onBackground: ColorHolder,
        surface: ColorHolder,
        onSurface: ColorHolder,
        primary: ColorHolder,
        onPrimary: ColorHolder,
        error: ColorHolder,
        onError: ColorHolder
    ): TileSizes = TileSizes(
        if (background.value != 16UL) background else this.background,
        if (onBackground.value != 16UL) onBackground else this.onBackground,
        if (surface.value != 16UL) surface else this.surface,
        if (onSurface.value != 16UL) onSurface else this.onSurface,
        if (primary.value != 16UL) primary else this.primary,
        if (onPrimary.value != 16UL) onPrimary else this.onPrimary,
        if (error.value != 16UL) error else this.error,
        if (onError.value != 16UL) onError else this.onError
    )

    /**
     * Slots are compared with their own equals. Two instances built from equal holders are equal
     * even when they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TileSizes) return false
        // The first differing slot decides the result, and the remaining slots are skipped.
        if (background != other.background) return false
        if (onBackground != other.onBackground) return false
        if (surface != other.surface) return false
        if (onSurface != other.onSurface) return false
        if (primary != other.primary) return false
        if (onPrimary != other.onPrimary) return false
        if (error != other.error) return false
        if (onError != other.onError) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next slot's hash. If only background hashes to 1 and
     * the rest hash to 0, the result is 31 to the seventh power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + onBackground.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + onPrimary.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + onError.hashCode()
        return result
    }
}
