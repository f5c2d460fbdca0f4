package unnamed

/**
 * The session's state. Collectors branch on the ordinal: 0 logged in, 1 logged out.
 */
enum class AuthState {
    LOGGED_IN,
    LOGGED_OUT,
    UNKNOWN;

    companion object {
        val AUTHENTICATED: AuthState get() = LOGGED_IN
        val Authenticated: AuthState get() = LOGGED_IN
        val InSession: AuthState get() = LOGGED_IN
        val NOT_AUTHENTICATED: AuthState get() = LOGGED_OUT
        val Closed: AuthState get() = LOGGED_OUT
    }

    /**
     * The state in the plugins' terms, by position (as their collectors branch): a session runs the
     * plugin's init (which reads the signed-in account), a logout its sync (which resets the user hash),
     * and a state not known yet (start, retryable failure) waits like a token refresh.
     */
    val loginState: LoginState
        get() = when (this) {
            LOGGED_IN -> LoginState.UNLOGGED
            LOGGED_OUT -> LoginState.LOGGED_IN
            UNKNOWN -> LoginState.TOKEN_REFRESH
        }
}
