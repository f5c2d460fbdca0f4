package unnamed

/** Java's String.concat, which Kotlin's String does not show: the receiver followed by [other]. */
fun String.concat(other: String): String = this + other
