package unnamed

/** The badge display mode under the name the bottom bar uses. */
typealias BadgeStyle = BadgeDisplayMode
