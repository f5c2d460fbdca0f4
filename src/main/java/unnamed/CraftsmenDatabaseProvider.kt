/*
 * Dagger factory that, on each get, takes a CraftsmenDatabase from its provider and returns its
 * accountSettingsDao; Dagger's checkNotNullFromProvides rejects a null DAO.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class CraftsmenDatabaseProvider(
    module: CraftsmenDatabaseModule,
    val databaseProvider: Provider<CraftsmenDatabase>
) : Factory<AccountSettings> {

    override fun get(): AccountSettings {
        val database = databaseProvider.get()
        val dao = database.accountSettingsDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
