package unnamed

/** A remote unread count as the bottom navigation shows it: a missing count is 0. */
fun toCount(count: Int?): Int = count ?: 0
