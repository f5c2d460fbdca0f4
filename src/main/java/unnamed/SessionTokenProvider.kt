package unnamed

/**
 * Exposes a session channel and accepts a replacement token string.
 */
abstract class SessionTokenProvider {
    abstract val session: EventChannel<String>

    /** The same channel, under the names that BadgeCountViewModel's and ProfileSyncManager's collectors read. */
    val events: EventChannel<String> get() = session

    fun events(): EventChannel<String> = session

    abstract fun setToken(token: String)
}
