package unnamed

/** The login state a plugin follows: not logged in, logged in, or refreshing its token. */
enum class LoginState {
    UNLOGGED,
    LOGGED_IN,
    TOKEN_REFRESH,
}
