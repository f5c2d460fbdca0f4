/*
 * Builds one of two products, chosen by a branch id fixed at construction. Id 0 wraps the supplied
 * dependency in a view model. Any other id returns the chat DAO taken from the portal database.
 * Each get call reads the wrapped provider again and builds a fresh result.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase
import unnamed.PortalComponentBuilder.PortalDatabaseModule
// Case 0 builds the certificates upload view model over the repository (as CertificatesUploadViewModelFactory).
import unnamed.CertificatesUploadViewModel as CraftsmenRepositoryProvider
import unnamed.ProvisionChecks as ProvidesChecks

class DatabaseProvider2 private constructor(
    private val providerId: Int,
    private val databaseProvider: Provider2<*>
) : Provider3<Any> {

    /**
     * Selects branch 0, so the wrapped provider must yield a CraftsmenRepository2 or get throws
     * ClassCastException.
     */
    constructor(databaseProvider: Provider2<*>) : this(0, databaseProvider)

    /**
     * Selects branch 1; the database provider must then yield a PortalDatabase.
     */
    constructor(module: PortalDatabaseModule, databaseProvider: Provider2<*>) : this(1, databaseProvider)

    override fun get(): Any {
        when(providerId) {
            0 -> {
                val database = databaseProvider.get() as CraftsmenRepository2
                return CraftsmenRepositoryProvider(database)
            }

            else -> {
                // Every id other than 0 ends here, and chatDao goes through
                // ProvisionChecks.requireProvided before it is returned.
                val database = databaseProvider.get() as PortalDatabase
                val dao = database.chatDao
                ProvidesChecks.requireProvided(dao)
                return dao
            }
        }
    }
}
