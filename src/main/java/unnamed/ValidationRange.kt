package unnamed

class ValidationRange : ValidationRangeSpec {
    constructor(
        defaultSpacing: String
    ) {
        // Only base gets the given value; min and max start with none.
        this.base = DimensionSpec(defaultSpacing, "base")
        this.min = DimensionSpec(null, "min")
        this.max = DimensionSpec(null, "max")
    }

    val base: DimensionSpec
    val max: DimensionSpec
    val min: DimensionSpec
}
