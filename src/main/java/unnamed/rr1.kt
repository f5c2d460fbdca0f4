package unnamed

interface ItemStore {
    fun getItem(id: String): ProducerFlow
    /**
     * Suspends while the items are replaced, and list elements may be of any type.
     */
    suspend fun replaceItems(items: List<*>)
    fun clear()
}
