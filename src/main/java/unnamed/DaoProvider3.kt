/*
 * Supplies a ContentSourceFactory by fetching the CraftsmenDatabase from its provider on each get
 * and asking the database for the factory; the module argument is not kept.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase
import dagger.internal.Preconditions.checkNotNullFromProvides

internal class DaoProvider3(
    module: DaoModule,
    val databaseProvider: Provider2<CraftsmenDatabase>
) : Provider3<ContentSourceFactory> {
    override fun get(): ContentSourceFactory {
        val database = databaseProvider.get()
        val dao = database.contentSourceFactory()
        // A null from the database fails here instead of reaching the caller.
        checkNotNullFromProvides(dao)
        return dao
    }
}
