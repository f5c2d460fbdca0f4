package unnamed

import de.talrato.profis.partner.core.splashscreen.SplashScreenViewModel

/**
 * Stores the push token that Firebase hands out at the start. As on a token refresh, the token
 * before it is kept as the old token while someone is logged in, so the device is patched later.
 */
internal class FcmTokenListener(private val viewModel: SplashScreenViewModel) : (String) -> Unit {
    override fun invoke(token: String) {
        val preferences = SplashScreenViewModel.preferences
        val oldToken = preferences.fcmToken
        if (oldToken != token && SplashScreenViewModel.authService.isLoggedIn()) {
            preferences.oldFcmToken = oldToken
        }
        preferences.fcmToken = token
    }
}
