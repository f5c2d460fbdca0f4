package unnamed

/**
 * Exposes a session channel and accepts a replacement token string.
 */
abstract class SessionTokenProvider {
    abstract val session: EventChannel<String>

    abstract fun setToken(token: String)
}
