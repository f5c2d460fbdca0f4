package unnamed

/**
 * The main axis of a row/column-like layout (foundation's LayoutOrientation, which is internal
 * there).
 */
enum class LayoutOrientation {
    Horizontal,
    Vertical,
}
