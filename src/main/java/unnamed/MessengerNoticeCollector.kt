/*
 * On each emitted Unit, triggers a back press through the host activity's dispatcher; if the
 * fragment has no activity, the event is dropped.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class MessengerNoticeCollector(private val fragment: MessengerFragment) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val host = fragment.activity
        if (host != null) {
            val backHandler = host.onBackPressedDispatcher
            if (backHandler != null) {
                backHandler.onBackPressed()
            }
        }
        return Unit
    }
}
