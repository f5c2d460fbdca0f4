package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

/**
 * Each update from the messenger repository is handed to MessengerRefreshLambda for this fragment.
 */
suspend fun MessengerLoadCoroutine(fragment: MessengerFragment) {
    ObservedFlow(MoverPlugin.component().messengerRepository.updates()).collectWith(MessengerRefreshLambda(fragment))
}
