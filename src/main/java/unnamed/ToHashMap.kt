package unnamed

/** A new hash set of these elements (MainActivity copies the current tracking consent with it). */
fun <T> Iterable<T>.toHashMap(): HashSet<T> = toHashSet()
