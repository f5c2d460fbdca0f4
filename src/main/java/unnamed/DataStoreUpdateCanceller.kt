/*
 * Closes a DataStore update event's channel with the given error, or with a CancellationException
 * when none is given.
 */
package unnamed

import java.util.concurrent.CancellationException

object DataStoreUpdateCanceller : Function2<StateEvents.StateEvent<*>, Throwable?, Unit> {
    override fun invoke(
        msg: StateEvents.StateEvent<*>,
        e: Throwable?,
    ) {
        msg.channel.close(e ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
    }
}
