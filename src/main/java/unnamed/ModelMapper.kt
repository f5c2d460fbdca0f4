package unnamed

/**
 * Copies the four coordinates one-to-one, with no reordering or normalisation.
 */
fun toModel(config: MutableRect): Rect2 {
    return with(config) {
        Rect2(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
        )
    }
}
