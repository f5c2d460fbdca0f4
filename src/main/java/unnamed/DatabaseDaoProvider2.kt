/*
 * Each get() call asks the provider for the Database and returns its messageTemplateDao as the
 * PartnerDao.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database
import javax.inject.Provider

internal class DatabaseDaoProvider2(
    module: DatabaseModule,
    private val databaseProvider: Provider<Database>,
) : ValueFactory<PartnerDao> {

    override fun get(): PartnerDao {
        val database = databaseProvider.get()
        val dao = database.messageTemplateDao
        // The value passes a not-null provision check before it is returned.
        ProvisionChecks.checkNotNull(dao)
        return dao
    }
}
