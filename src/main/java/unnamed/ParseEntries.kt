package unnamed

/**
 * The consent categories a c24consent value holds, the inverse of [joinEntries]: each category
 * whose lowercase first letter (f, a, m) the value contains; other characters are ignored.
 */
fun String.parseEntries(): Set<EventCategory> =
    EventCategory.entries.filterTo(LinkedHashSet()) { it.name.first().lowercaseChar() in this }
