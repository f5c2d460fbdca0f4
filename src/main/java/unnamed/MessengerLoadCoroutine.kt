package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

/**
 * Each update from the messenger repository is handed to MessengerRefreshLambda for this fragment.
 */
suspend fun MessengerLoadCoroutine(fragment: MessengerFragment) {
    ObservedFlow(MoverPlugin.component().messengerRepository.updates()).collectWith(MessengerRefreshLambda(fragment))
}

/** The repository's updates as they come. */
private fun <T> ObservedFlow(flow: Flow3<T>): Flow3<T> = flow

/** Hands each pushed link of this flow to [refresh]. */
private suspend fun Flow3<String>.collectWith(refresh: MessengerRefreshLambda) = collect { refresh(it) }
