/*
 * Serves banner data through Room: login, fetchItems and fetchDetails run a callable via
 * CoroutinesRoom.execute, and submitItems runs a block via withTransaction. Each of these hands
 * this object to its callable, along with its argument if it has one. getState wraps a
 * parameterless SELECT over banner_items in a Flow that Room reruns when that table changes. The
 * three DAO adapters are built on the same database.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase_Impl
import kotlinx.coroutines.flow.Flow
import androidx.room.withTransaction

class BannerItemDaoImpl(
    @JvmField val database: PortalDatabase_Impl,
) : DataSource {

    val itemDao = ItemDaoAdapter(database)
    val bannerDao = BannerDaoAdapter(database)
    @JvmField val cacheDao = CacheDaoAdapter(database)

    override suspend fun login(email: String) {
        // The true flag makes Room run the callable inside a transaction.
        androidx.room.CoroutinesRoom.execute(database, true, SwitchableDbCallable(0, this, email))
    }

    override suspend fun fetchItems(items: List<BannerLocal>) =
        androidx.room.CoroutinesRoom.execute(database, true, BannerItemsListCallable(this, items))

    override suspend fun submitItems(items: List<BannerLocal>) =
        database.withTransaction(BannerItemsTransaction(this, items))

    override suspend fun fetchDetails() =
        androidx.room.CoroutinesRoom.execute(database, true, BannerItemsNoArgCallable(this))

    @Suppress("UNCHECKED_CAST")
    override fun getState(): Flow<List<BannerLocal>> = RoomQuery.acquire(
            0,
            "\n        SELECT * \n        FROM banner_items\n        ",
        ).let { statement ->
            androidx.room.CoroutinesRoom.createFlow(
                database,
                false,
                arrayOf("banner_items"),
                BannerQueryCallable(this, statement),
            ) as Flow<List<BannerLocal>>
        }
}
