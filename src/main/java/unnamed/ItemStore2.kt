package unnamed

/** The mover database's inbox DAO (implemented by [InboxDaoImpl]). */
interface ItemStore2 {
    fun getItem(id: String): ObservableQuery<Inbox?>
    /**
     * Suspends while the items are replaced.
     */
    suspend fun replaceItems(items: List<Inbox?>)
    fun clear()
}
