package unnamed

/** True if the text is neither null nor blank. */
fun String?.hasText(): Boolean = !isNullOrBlank()
