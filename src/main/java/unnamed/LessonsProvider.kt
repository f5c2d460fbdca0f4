/*
 * Dagger provider whose behaviour is fixed by the constructor used. The module constructor yields
 * the notification status DAO from a LessonsDatabase after a null check; the single-argument one
 * yields a RemoteRepository built on a RemoteSource.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase
// Dagger's provider and its provides-method null check under the names this file uses.
import javax.inject.Provider as DependencyProvider
import unnamed.NullChecks as AppInitializer

internal class LessonsProvider : DependencyProvider<Any?> {
    /**
     * 0 means the DAO path; any other value means the repository path.
     */
    private val factoryType: Int
    private val dependencyProvider: DependencyProvider<*>

    constructor(dependencyProvider: DependencyProvider<*>) {
        factoryType = 1
        this.dependencyProvider = dependencyProvider
    }

    constructor(module: LessonsModule, dependencyProvider: DependencyProvider<*>) {
        factoryType = 0
        this.dependencyProvider = dependencyProvider
    }

    override fun get(): Any? {
        when (factoryType) {
            0 -> {
                // The cast throws ClassCastException if the wrapped provider supplies another
                // type.
                val database = dependencyProvider.get() as LessonsDatabase
                val dao = database.notificationStatusDao()
                AppInitializer.checkProvided(dao)
                return dao
            }
            else -> {
                val source = dependencyProvider.get() as RemoteSource
                // A new repository is created on every get call.
                return RemoteRepository(source)
            }
        }
    }
}
