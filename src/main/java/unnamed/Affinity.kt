package unnamed

/**
 * Where a position lies against a text layout's bounds (BEFORE, ON, AFTER), and which side of a
 * collapsed selection a boundary sticks to (Start, End).
 */
enum class Affinity {
    BEFORE,
    ON,
    AFTER,
    Start,
    End,
}
