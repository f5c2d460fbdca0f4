@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

class SubscriptionRegistry {
    val entries = LinkedHashMap<String, dv4>()

    /**
     * Each subscription is cleared, in insertion order, before the map is emptied.
     */
    fun clearAll() {
        entries.values.forEach { it.clear() }
        entries.clear()
    }
}
