package unnamed

/** The main axis of a row (Horizontal) or a column (Vertical) layout. */
enum class AxisOrientation {
    Horizontal,
    Vertical,
}
