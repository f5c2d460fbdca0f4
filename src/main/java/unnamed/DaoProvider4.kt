/*
 * Supplies the item cache DAO, taken from the database provider on every get call, after passing
 * it through AppInitializer.checkNotNull.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class DaoProvider4(
    module: DatabaseModule,
    private val databaseProvider: Provider2<CraftsmenDatabase>
) : Provider3<ItemCache> {
    override fun get(): ItemCache {
        return databaseProvider.get().itemCacheDao().also {
            AppInitializer.checkNotNull(it)
        }
    }
}
