package unnamed

import kotlinx.coroutines.withContext

import androidx.lifecycle.MutableLiveData

/**
 * The same Session instance goes first to the saver and then to the disposer used while awaiting
 * close.
 */
class SessionLoader(private val liveData: MutableLiveData<Any>) {

    suspend fun load(channel: CallbackScope) {
        val newSession = Session(channel)

        // Hand the session to the live data on the immediate dispatcher, then suspend until the channel closes.
        withContext(DispatcherHolder.dispatcher.immediate) {
            SessionSaver(liveData, newSession).save()
        }

        val disposer = SessionDisposer(liveData, newSession)
        awaitClose(channel, disposer)
    }
}
