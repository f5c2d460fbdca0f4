package unnamed

import kotlinx.coroutines.flow.map

/**
 * Exposes a session channel and accepts a replacement token string.
 */
abstract class SessionTokenProvider {
    abstract val session: EventChannel<String>

    /** The same channel, under the names that BadgeCountViewModel's and ProfileSyncManager's collectors read. */
    val events: EventChannel<String> get() = session

    fun events(): EventChannel<String> = session

    /** The same channel, under the name the customer inbox's loader collects (InboxCustomerLoader). */
    fun updates(): EventChannel<String> = session

    /** Each new session event as a refresh request (true), as the lessons messenger's refresh collector reads them. */
    fun refreshEvents(): kotlinx.coroutines.flow.Flow<Boolean> = session.map { true }

    abstract fun setToken(token: String)
}
