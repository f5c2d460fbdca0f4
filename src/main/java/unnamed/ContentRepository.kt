package unnamed

interface ContentRepository {

    fun observeContent(): DataFlow<BadgeCountLocal>

    /** [observeContent] under the name the badge count flow (ProviderFlowFactory) reads it by. */
    fun observeBadgeCounts(): DataFlow<BadgeCountLocal> = observeContent()

    /**
     * Loading needs a BadgeCountLocal; load and dismiss both return untyped results.
     */
    suspend fun load(badgeNotifier: BadgeCountLocal): Any?

    suspend fun dismiss(): Any?
}
