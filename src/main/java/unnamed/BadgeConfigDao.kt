package unnamed

/**
 * The craftsmen database's DAO of the per-user badge counts (table badge_config), as its Room
 * implementation BadgeConfigDaoImpl overrides it.
 */
interface BadgeConfigDao {
    suspend fun fetch(): Any?

    /** The stored counts of [userId], re-emitted whenever badge_config changes. */
    fun resolve(userId: String): SuspendProducerFlow<BadgeConfigEntity?>
}
