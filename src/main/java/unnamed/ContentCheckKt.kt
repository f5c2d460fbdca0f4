package unnamed

/**
 * True only when K is a TopLevelHost; a null K gives false.
 */
fun IF.isInlineContent(): Boolean {
    return K is TopLevelHost
}
