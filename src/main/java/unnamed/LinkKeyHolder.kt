package unnamed

/** A URL filter known by the app link key it matches (see [LinkDescriptionKeyProvider]): a [KeyProvider]. */
typealias LinkKeyHolder = KeyProvider
