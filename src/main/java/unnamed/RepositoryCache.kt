package unnamed

class RepositoryCache<T : ResettableState<*>>(
    private val repository: () -> T
) : () -> T {
    private val cache = mutableMapOf<String?, T>()

    /**
     * Liefert ein Repository für eine gegebene userId.
     */
    fun getOrCreate(userId: String?): T = if (TextChecks.isNotBlank(userId)) {
        if (userId in cache) {
            Unit
        } else {
            cache[userId] = repository()
        }
        // Never null here, since the entry was stored just above.
        requireNotNull(cache[userId])
    } else {
        // 1) Log 'Fallback-Nutzen'
        val clsName = repository::class.java.canonicalName
        val message = "[$clsName] Try to provide $clsName for blank userID -> using Fallback"
        if (DebugSettings.isLoggingEnabled) {
            DebugLog.log("[craftsmen]", message)
        }

        // 2) Pseudo-UID verwenden (kein leerer Key mehr)
        val key = "fallback_key"
        if (key !in cache) {
            cache[key] = repository()
        }

        // 3) Fallback-Instanz zurücksetzen und zurückgeben
        requireNotNull(cache[key]).apply { clear() }
    }

    /**
     * The repository of the signed-in account (the account service's current customer, as its state holds it: the cached
     * account itself is read from the database, which Room refuses on the main thread, where the view models ask).
     */
    fun get(): T = getOrCreate(AppServices2.Provider2.getInstance().accountService.default?.id)

    override fun invoke(): T = get()

    /** [get], for a view model that keeps the repository for its own lifetime. */
    fun createViewModelScopedInstance(@Suppress("UNUSED_PARAMETER") owner: Any): T = get()
}
