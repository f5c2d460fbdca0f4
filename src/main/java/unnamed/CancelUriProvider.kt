package unnamed

/**
 * Where the unified registration returns to when the user cancels it (its "cancel_uri"): the
 * portal's base URL of the current environment, beside [RedirectUriProvider]'s redirect URI.
 */
class CancelUriProvider : () -> String {
    override fun invoke(): String = PortalUris.baseUri().toString()
}
