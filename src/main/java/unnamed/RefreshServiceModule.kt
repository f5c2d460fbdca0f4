/*
 * Provider that builds a new BadgeCountViewModel on every get. It pairs the badge-count DAO of the
 * provided CoreDatabase with the provided SessionTokenProvider, which serves as the refresh
 * service.
 */
package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase

class RefreshServiceModule(
    module: BadgeCountModule,
    private val databaseProvider: Provider5<CoreDatabase>,
    private val refreshServiceProvider: Provider5<SessionTokenProvider>
) : Provider6<BadgeCountViewModel> {

    override fun get(): BadgeCountViewModel {
        val database = databaseProvider.get()
        val refreshService = refreshServiceProvider.get()
        return BadgeCountViewModel(
            badgeCountDao = database.getBadgeCountDao(),
            refreshService = refreshService
        )
    }
}
