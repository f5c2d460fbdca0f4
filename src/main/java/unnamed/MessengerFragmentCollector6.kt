/*
 * A suspending block that hands the view model's closeEvents to collectAll, with a new
 * MessengerNoticeCollector bound to the same fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class MessengerFragmentCollector6(private val fragment: MessengerFragment) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        val collector = MessengerNoticeCollector(fragment)
        fragment.viewModel.closeEvents.collectAll(collector)
    }
}
