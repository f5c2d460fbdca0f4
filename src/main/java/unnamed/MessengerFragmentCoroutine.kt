/*
 * Suspends until awaitViewModelReady returns and does nothing more.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

suspend fun MessengerFragment.messengerFragmentCoroutine() {
    awaitViewModelReady()
}
