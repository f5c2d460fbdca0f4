/*
 * Turns an optional dimension string into a Dimension. When the value is null, it logs a warning
 * naming the symbol and falls back to "wrap".
 */
package unnamed

class DimensionSpec(val value: String?, val symbol: String?) {

    fun toDimension(): Dimension {
        return if (value != null) {
            createFlowDimensionFromString(value)
        } else {
            logW("CCL", "DimensionDescription: Null value & symbol for $symbol. Using WrapContent.")
            return createFlowDimensionFromString("wrap")
        }
    }

}
