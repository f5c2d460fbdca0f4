/*
 * Returns the session gateway DAO of the database obtained from databaseProvider, asking the
 * provider again on every get call and passing the DAO through a not-null check first.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/**
 * Provides the [SessionGateway] DAO of the [CraftsmenDatabase].
 */
internal class CraftsmenDaoProvider3(
    daoModule: DaoModule,
    private val databaseProvider: Provider5<CraftsmenDatabase>
) : Provider6<SessionGateway> {

    override fun get(): SessionGateway {
        val database = databaseProvider.get()
        val daoExtra = database.sessionGatewayDao()
        AppInitializer.checkNotNullFromProvides(daoExtra)
        return daoExtra
    }
}
