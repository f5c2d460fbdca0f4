package unnamed

/** The core database's DAO of the per-product badge counts (table badge_count). */
interface BadgeCountDao : ContentRepository {
    /** The stored counts, emitted again whenever the table changes. */
    override fun observeContent(): DataFlow<BadgeCount2>

    /** Inserts or replaces the counts of one product. */
    override suspend fun load(badgeCount: BadgeCount2): Any?

    /** Deletes every stored count. */
    override suspend fun dismiss(): Any?
}
