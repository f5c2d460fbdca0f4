package unnamed

/** Where an offset lies relative to a selectable range: before it, on it, or after it. */
enum class RelativePosition {
    BEFORE,
    ON,
    AFTER,
}
