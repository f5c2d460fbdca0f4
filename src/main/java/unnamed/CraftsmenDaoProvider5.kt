/*
 * Dagger factory that supplies the craftsmen DAO by getting a database from the injected provider
 * and returning that database's DAO.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class CraftsmenDaoProvider5(
    module: DaoModule,
    private val databaseProvider: Provider<CraftsmenDatabase>,
) : Factory<CraftsmenDao> {
    override fun get(): CraftsmenDao {
        val database = databaseProvider.get()
        val dao = database.craftsmenDao()
        // Throws if the database hands back a null DAO, so callers of get never receive null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
