/*
 * Groups two DrawContext2 values and one PathSegment, and its no-argument constructor fills them
 * with defaults.
 */
package unnamed

class StateHolder4(
    val primary: DrawContext2,
    val secondary: PathSegment,
    val tertiary: DrawContext2,
) {
    constructor() : this(
        PathDirections.createDefault(),
        PathMeasureUtils.createPathMeasure(),
        PathDirections.createDefault(),
    )
}
