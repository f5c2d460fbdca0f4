package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class DatabaseProvider(
    module: CraftsmenDatabaseModule?,
    private val databaseSupplier: Provider<CraftsmenDatabase>,
) : Factory<BadgeConfigDao> {
    /**
     * Each call asks the supplier for the database again; the gateway is returned only after Preconditions.checkNotNullFromProvides
     * accepts it.
     */
    override fun get(): BadgeConfigDao {
        val database: CraftsmenDatabase = databaseSupplier.get()
        val gateway = database.gateway()
        Preconditions.checkNotNullFromProvides(gateway)
        return gateway
    }
}
