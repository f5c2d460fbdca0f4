/*
 * Supplies the bottom navigation state DAO. Each get() call fetches the database from its
 * provider, asks it for that DAO and passes the DAO through NullChecks.checkProvided before
 * returning it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase
import unnamed.BottomNavigationStateDao as BottomNavigationDao

internal class CraftsmenDaoProvider(
    daoModule: DaoModule,
    private val databaseProvider: Provider2<CraftsmenDatabase>
) : Provider3<BottomNavigationDao> {

    override fun get(): BottomNavigationDao {
        val database = databaseProvider.get()
        val dao = database.bottomNavigationDao()
        NullChecks.checkProvided(dao)
        return dao
    }
}
