package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The third job the login state observer ([CraftsmenObserverJob]) restarts with each session, beside
 * [SecondaryJobCoroutine]: fetches the bottom bar's badge counts of the new session from the backend
 * (which [SecondaryJobCoroutine]'s collector then writes into the tabs).
 */
class TertiaryJobCoroutine(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() {
        plugin.bottomNavigationRepository.fetchBadgeCounts()
    }
}
