/*
 * Forwards every event of the messenger view model's event flow to a menu click handler built for
 * the fragment, for as long as collecting runs.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class MessengerLoadCoroutine2(
    private val fragment: MessengerFragment
) {
    suspend operator fun invoke() {
        val menuClickHandler = MessengerMenuClickHandler(fragment)
        fragment.viewModel.events.collectWith(menuClickHandler)
    }
}

/** Hands each menu tap of this flow to [handler]. */
private suspend fun Flow3<MenuItem2>.collectWith(handler: MessengerMenuClickHandler) = collect { handler.handle(it) }
