/*
 * Wraps a list of LocaleKey as a read-only Collection that forwards each query to that list. It
 * offers one shared empty instance and a default taken from LocaleProvider, and equality and
 * hashing follow the wrapped list's contents.
 */
package unnamed

class ReadOnlyLocaleList(val localeList: List<LocaleKey>) : Collection<LocaleKey> {

    /**
     * Cached at construction, so size returns this value rather than asking the list again.
     */
    private val count = localeList.size

    companion object Factory {
        val EMPTY: ReadOnlyLocaleList = ReadOnlyLocaleList(listOf())
        fun empty(): ReadOnlyLocaleList {
            return EMPTY
        }

        fun getDefault(): ReadOnlyLocaleList {
            return LocaleProvider.instance.getLocales()
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty, as it is for EMPTY.
     */
    fun first(): LocaleKey {
        return localeList[0]
    }

    /** The first (preferred) locale ([first]). */
    fun primary(): LocaleKey = first()

    override operator fun contains(element: LocaleKey): Boolean {
        return localeList.contains(element)
    }

    override fun containsAll(elements: Collection<LocaleKey>): Boolean {
        return localeList.containsAll(elements)
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Only another ReadOnlyLocaleList can be equal; a plain List with the same items is not.
        if (other == null || !(other is ReadOnlyLocaleList))
            return false
        return localeList == other.localeList
    }

    override fun hashCode(): Int {
        return localeList.hashCode()
    }

    override fun isEmpty(): Boolean {
        return localeList.isEmpty()
    }

    override fun iterator(): Iterator<LocaleKey> {
        return localeList.iterator()
    }

    override val size: Int
        get() {
            return count
        }

    override fun toString(): String {
        return "LocaleList(localeList=$localeList)"
    }
}
