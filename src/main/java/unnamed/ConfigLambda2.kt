package unnamed

import android.graphics.Color

/** Marks the stored auth token of [debugMenu] as expired. */
fun expireAuthTokenAction(debugMenu: DebugMenu): (DebugMenuItem) -> Unit = {
    debugMenu.authToken = debugMenu.authToken?.copy(
        expiresIn = -AuthenticationService.tokenLifetime.seconds.toInt(),
        createdAt = nowInstant().minus(durationOf(16)).toEpochMilli()
    )
}

/** Applies the values of [configuration] to a snack. */
fun bannerSnackConfig(configuration: BannerConfiguration): SnackBuilder.() -> Unit = {
    text = configuration.text
    durationMs = configuration.durationMs
    backgroundColor = Color.parseColor(configuration.backgroundColor)
    textColor = Color.parseColor(configuration.textColor)
}
