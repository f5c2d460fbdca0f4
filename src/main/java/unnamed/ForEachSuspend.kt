/*
 * Pairs a listener event that sends nothing with a static helper that loads a data source and then
 * combines each notification item into it.
 */
package unnamed

import androidx.media3.common.util.ListenerSet as ListenerNotifier
import androidx.media3.exoplayer.analytics.AnalyticsListener as EventListener

class ForEachSuspend : ListenerNotifier.Event<EventListener> {

    // Nothing is sent to the listener.
    override fun invoke(listener: EventListener) {
    }

    companion object {
        @JvmStatic
        suspend fun forEachSuspend(source: SuspendingDataSource, items: ArrayList<ProfileSettingsNotificationItem2>) {
            source.load()
            items.forEach {
                // Items go to combine one at a time, in list order.
                source.combine(it)
            }
        }
    }

}
