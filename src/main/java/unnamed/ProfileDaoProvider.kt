/*
 * Supplies a ChatDataSource on each get() by fetching the database from databaseProvider and
 * taking its chatDataSource. The result passes ProvisionChecks.checkProvided before it is
 * returned.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

class ProfileDaoProvider(daoModule: DaoModule, val databaseProvider: Provider2<CraftsmenDatabase>) : Provider3<ChatDataSource> {
    override fun get(): ChatDataSource {
        val db = databaseProvider.get()
        val dao = db.chatDataSource()
        ProvisionChecks.checkProvided(dao)
        return dao
    }
}
