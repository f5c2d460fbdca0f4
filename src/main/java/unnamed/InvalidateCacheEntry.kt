package unnamed

class InvalidateCacheEntry(
    private val cache: DebugMenu
) : (DebugMenuButton) -> Unit {

    /**
     * With no cached token, copy is skipped and null is passed to setAuthToken.
     */
    override fun invoke(button: DebugMenuButton): kotlin.Unit =
        cache.setAuthToken(
            cache.getAuthToken()?.copy(
                // Mark the refresh token as invalid
                refreshToken = cache.getAuthToken()?.refreshToken + "_invalid"
                // Backdate the creation time by 16 seconds
                , createdAt = nowInstant().minus(secondsDuration(16)).toEpochMilli()
            )
        )
}
