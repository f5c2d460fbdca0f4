/*
 * Dimension holding three DimensionSpecs tagged base, min and max; only base receives the given
 * spacing string, while min and max get null.
 */
package unnamed

import androidx.constraintlayout.compose.Dimension

class ValidationRange : Dimension {
    constructor(
        defaultSpacing: String
    ) {
        this.base = DimensionSpec(defaultSpacing, "base")
        this.min = DimensionSpec(null, "min")
        this.max = DimensionSpec(null, "max")
    }

    val base: DimensionSpec
    val max: DimensionSpec
    val min: DimensionSpec
}
