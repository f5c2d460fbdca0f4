/*
 * Dagger factory that builds a ProfileSyncManager from providers of an active profile resolver, a
 * session provider, a session token provider and the core database, taking three DAOs from that
 * one database.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import dagger.internal.Factory
import de.talrato.profis.partner.core.database.CoreDatabase

class ProfileRepositoryFactory(
    // The module is not needed to build the instance
    module: ProfileModule,
    private val activeProfileRepository: Provider5<ActiveProfileResolver>,
    private val authenticationService: Provider5<SessionProvider2>,
    private val database: Provider5<CoreDatabase>,
    private val refreshService: Provider5<SessionTokenProvider>,
) : Factory<ProfileSyncManager> {
    /**
     * Every call pulls from all four providers and returns a newly constructed manager, so nothing
     * is cached at this level.
     */
    override fun get(): ProfileSyncManager {
        val activeProfile = activeProfileRepository.get()
        val authentication = authenticationService.get()
        val db = database.get()
        val refresh = refreshService.get()
        // Arguments are named, so productEntryDao receives the profile switch DAO and
        // activeProfileRepository receives the resolver.
        return ProfileSyncManager(
            activeProfileRepository = activeProfile,
            authenticationService = authentication,
            refreshService = refresh,
            accountSettingsDao = db.getAccountSettingsDao(),
            productEntryDao = db.getProfileSwitchDao(),
            profileIconWidgetDao = db.getProfileIconWidgetDao(),
        )
    }
}
