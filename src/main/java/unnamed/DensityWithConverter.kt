/*
 * Converts between dp, px and packed sp values using a fixed density, handing sp-dp conversion to
 * the held converter; equality and hashing cover all three properties.
 */
package unnamed

class DensityWithConverter constructor(
    override val density: Float,
    override val fontScale: Float,
    val converter: SpToPxConverter,
) : DensityConversions {
    override fun toPx(dp: Float): Float {
        // For example, density 2.5 turns 4 dp into 10 px.
        return density * dp
    }

    override fun toDpFromPx(px: Int): Float {
        // Inverse of toPx: 10 px at density 2.5 gives 4.
        return px / density
    }

    override fun toSp(value: Float): Float {
        return value / density
    }

    override fun toDpFromSp(size: Long): Float {
        // 4294967296L is the Sp unit type
        if (TextUnitTypes.isEqual(TextUnits.getType(size), 4294967296L)) {
            val floatValue = TextUnits.getFloatValue(size)
            return converter.convertSpToDp(floatValue)
        }
        // Any unit type other than the Sp one is rejected.
        throw IllegalStateException("Only Sp can convert to Px")
    }

    override fun toSpFromDp(dp: Float): Long {
        // Tags the result with the same Sp type that toDpFromSp accepts, so it passes that
        // method's check.
        return converter.convertDpToSp(dp).pack(4294967296L)
    }

    override fun toString(): String {
        return "DensityWithConverter(density=${this.density}, fontScale=${this.fontScale}, converter=${this.converter})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (this.density.compareTo(other.density) != 0) return false
        if (this.fontScale.compareTo(other.fontScale) != 0) return false
        if (this.converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.density.hashCode()
        result = result * 31 + this.fontScale.hashCode()
        result = result * 31 + this.converter.hashCode()

        return result
    }
}
