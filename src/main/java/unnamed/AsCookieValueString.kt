package unnamed

/** The tracking consent as the c24consent cookie's value. */
fun Set<EventCategory>.asCookieValueString(): String = joinEntries()
