package unnamed

/**
 * The unified login's trusted URL (lazily, as the login web view reads it): its redirect URI
 * ([RedirectUriProvider]), which goes to the deeplink handler instead of loading in the web view.
 */
class UrlMatcherProvider : () -> String {
    override fun invoke(): String = RedirectUriProvider().invoke()
}
