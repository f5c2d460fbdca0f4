package unnamed

import android.net.Uri

/**
 * The unified login's redirect URI: the environment's base URL with the login's redirect path,
 * the same URI that [UnifiedLoginJob] sends with the token request.
 */
class RedirectUriProvider : () -> String {
    override fun invoke(): String = Uri.parse(AuthService.config().environment().baseUrl())
        .buildUpon()
        .path(AuthService.config().auth().unifiedLogin.redirectPath)
        .build()
        .toString()
}
