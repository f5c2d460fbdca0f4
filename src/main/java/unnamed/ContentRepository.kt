package unnamed

interface ContentRepository {

    fun observeContent(): DataFlow<BadgeCountLocal>

    /**
     * Loading needs a BadgeCountLocal; load and dismiss both return untyped results.
     */
    suspend fun load(badgeNotifier: BadgeCountLocal): Any?

    suspend fun dismiss(): Any?
}
