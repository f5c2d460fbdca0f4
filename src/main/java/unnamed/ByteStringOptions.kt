package unnamed

/** Okio's Options (a set of byte strings that a buffer selects from). */
typealias ByteStringOptions = okio.Options
