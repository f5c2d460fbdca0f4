package unnamed

/** The side an overlay's arrow points to (see [ArrowPosition]). */
enum class OverlayPosition {
    TOP,
    BOTTOM,
    START,
    END,
}
