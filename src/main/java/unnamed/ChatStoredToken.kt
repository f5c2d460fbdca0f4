package unnamed

/** A token of a [TokenStore] and the time (epoch millis) it expires at. */
data class ChatStoredToken(
    val token: String,
    val expiresAt: Long,
)
