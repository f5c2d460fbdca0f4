package unnamed

/** The profile overview's location section, as ProfileMapper builds it: [Location]. */
typealias LocationSection = Location
