/*
 * Supplies the chips DAO by asking the database provider for the database on each get call and
 * taking its DAO from it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class DatabaseDaoProvider(
    daoModule: DaoModule,
    private val databaseProvider: @JvmSuppressWildcards Provider2<CraftsmenDatabase>,
) : Provider3<ChipsDao> {
    override fun get(): ChipsDao {
        val dao = databaseProvider.get().chipsDao()
        ProvisionChecks.requireProvided(dao)
        return dao
    }
}
