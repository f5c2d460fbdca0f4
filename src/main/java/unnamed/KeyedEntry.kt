package unnamed

abstract class KeyedEntry(private val entryKey: Any) {
    val cache = mutableMapOf<Any, Any>()
    open val key: Any
        get() = entryKey

    /**
     * Equality and hash depend only on key. The cache is ignored, and an overridden key must
     * stay stable.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedEntry) return false
        if (key != other.key) return false

        return true
    }

    final override fun hashCode(): Int {
        return key.hashCode()
    }
}
