/*
 * Each get() builds a new CoreDatabase named "core.db", casting the holder's instance to
 * Application and applying configure() before build.
 */
package unnamed

import android.app.Application
import de.talrato.profis.partner.core.database.CoreDatabase

class DatabaseProvider3 constructor(module: DatabaseModule,
    private val contextProvider: ApplicationHolder
) : Provider3<CoreDatabase> {
    override fun get(): CoreDatabase {
        val context = contextProvider.instance as Application
        return DatabaseBuilderFactory.databaseBuilder(context, CoreDatabase::class.java, "core.db").apply {
            configure()
        }.build()
    }
}
