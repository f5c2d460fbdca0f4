package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database
import javax.inject.Provider
import unnamed.DaggerMoverPluginComponent.DatabaseModule as MoverDatabaseModule

// The module instance is not needed; the DAO comes straight from the database.
class MoverDaoProvider(
    module: MoverDatabaseModule,
    private val databaseProvider: Provider<Database>
) : ValueFactory<TileDao> {
    /**
     * Each call fetches the database from the provider again and returns its inboxDao as the
     * TileDao.
     */
    override fun get(): TileDao {
        val dao = databaseProvider.get().inboxDao
        ProvisionChecks.requireProvided(dao)
        return dao
    }
}
