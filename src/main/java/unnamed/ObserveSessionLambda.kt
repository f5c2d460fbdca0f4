/*
 * Observes liveData forever with a SessionObserver, then suspends until the channel closes,
 * passing an ObserverRemoval to awaitChannelClose.
 */
package unnamed

import androidx.lifecycle.LiveData

suspend fun SendScope<Any>.observeSession(liveData: LiveData<Any>) {
    val observer = SessionObserver(this)
    // LiveData.observeForever must be called on the main thread.
    withContext(MainDispatcherResolver.dispatcher.immediate()) {
        liveData.observeForever(observer)
    }
    awaitChannelClose(ObserverRemoval(liveData, observer))
}
