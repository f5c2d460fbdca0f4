package unnamed

/** One name that NameIterator hands out (the underlying iterator's string, wrapped). */
data class NameEntry(val name: String)
