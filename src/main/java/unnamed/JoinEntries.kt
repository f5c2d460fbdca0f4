package unnamed

/**
 * The consent categories as the c24consent cookie holds them: one lowercase letter a category
 * (f = functional, a = analytical, m = marketing), in that order; "fam" is full consent.
 */
fun Iterable<EventCategory>.joinEntries(): String =
    distinct().sortedBy { it.ordinal }.joinToString("") { it.name.first().lowercase() }
