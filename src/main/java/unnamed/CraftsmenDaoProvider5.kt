package unnamed

import dagger.internal.Preconditions
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class CraftsmenDaoProvider5(
    module: DaoModule,
    private val databaseProvider: w23<CraftsmenDatabase>,
) : wV0<CraftsmenDao> {
    /**
     * Each call fetches the database and returns its craftsmen DAO.
     */
    override fun get(): CraftsmenDao {
        val database = databaseProvider.get()
        val dao = database.craftsmenDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
