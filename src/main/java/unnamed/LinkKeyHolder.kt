package unnamed

/** A URL filter known by the app link key it matches (see [LinkDescriptionKeyProvider]). */
interface LinkKeyHolder {
    val key: String?
}
