package unnamed

/** The side of a vertical list item that SpacingItemDecoration puts its spacing on. */
enum class DecorationDirection {
    TOP,
    BOTTOM,
}
