package unnamed

/** A link whose text may be missing (AnimatedVisibilityContent5 draws it only when set); the `Link` name's text reading. */
data class OptionalTextLink(val text: String?)
