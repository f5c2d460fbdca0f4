package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The craftsmen database's DAO of the per-user badge counts (table badge_config), as its Room
 * implementation BadgeConfigDaoImpl overrides it.
 */
interface BadgeConfigDao {
    suspend fun fetch(): Any?

    /** The stored counts of [userId], re-emitted whenever badge_config changes. */
    fun resolve(userId: String): SuspendProducerFlow<BadgeConfigEntity?>

    /** [fetch] under the name the bottom navigation's loader (SequentialStepsTask) calls it by. */
    suspend fun load(): Any? = fetch()

    /** The stored counts of [userId] as they change (LoadUserDataCoroutine's form of [resolve]); none while no row is stored. */
    fun getBadgeCounts(userId: String): Flow<BadgeConfigEntity> = resolve(userId).filterNotNull()
}
