package unnamed

/**
 * True only when K is a TopLevelHost; a null K gives false.
 */
fun IF.isInlineContent(): Boolean {
    return K is TopLevelHost
}

/** The fragment's parent fragment (null for a fragment attached straight to its activity). */
private val IF.K: IF? get() = parentFragment
