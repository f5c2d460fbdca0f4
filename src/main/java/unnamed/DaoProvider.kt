/*
 * Supplies the craftsmen data source by taking the database from its provider and asking it for
 * craftsmenDataSource; the gd argument is not kept.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class DaoProvider(gd: DaoModule, private val databaseProvider: Provider5<CraftsmenDatabase?>) : Provider6<CraftsmenDataSource?> {
    override fun get(): CraftsmenDataSource {
        // The cast throws if the provider returns null.
        val database = this.databaseProvider.get() as CraftsmenDatabase
        val dataSource = database.craftsmenDataSource()
        ProvidedValueChecks.checkNotNull(dataSource)
        return dataSource
    }
}
