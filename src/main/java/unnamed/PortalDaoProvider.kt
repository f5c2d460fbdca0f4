/*
 * Supplies the banner DAO from the portal database provider and checks it before returning it. The
 * module argument is not kept.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase
import javax.inject.Provider as DependencyProvider
import unnamed.PortalComponentBuilder.PortalModule

class PortalDaoProvider(
    module: PortalModule,
    val portalDatabaseProvider: DependencyProvider<PortalDatabase>
) : DependencyFactory {
    override fun get(): Any {
        val portalDatabase = portalDatabaseProvider.get()
        val portalDao = portalDatabase.bannerDao
        ProvisionChecks.checkProvided(portalDao)
        return portalDao
    }
}
