package unnamed

abstract class KeyedEntry(private val key: Any) {
    val cache = mutableMapOf<Any, Any>()
    open fun getKey(): Any {
        return key
    }

    /**
     * Equality and hash depend only on getKey(). The cache is ignored, and an overridden key must
     * stay stable.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedEntry) return false
        if (getKey() != other.getKey()) return false

        return true
    }

    final override fun hashCode(): Int {
        return getKey().hashCode()
    }
}
