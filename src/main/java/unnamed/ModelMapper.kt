package unnamed

/**
 * Copies the four coordinates one-to-one, with no reordering or normalisation.
 */
fun toModel(config: MutableRect): Rect2 {
    return with(config) {
        Rect2(
            x1 = x1,
            y1 = y1,
            x2 = x2,
            y2 = y2,
        )
    }
}
