package unnamed

/** How a message's call-to-action buttons are laid out; AUTOMATIC lets the layout choose. */
enum class CtaOrientation {
    AUTOMATIC,
    HORIZONTAL,
    VERTICAL,
}

/** How wide a message's call-to-action buttons are. */
enum class CtaWidthMode {
    EQUAL_WEIGHT,
    FILL_WIDTH,
    COMPACT,
    CENTER,
}
