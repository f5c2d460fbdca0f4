package unnamed

/** The body of the OAuth token endpoint, as the auth API's calls name it. */
typealias TokenResponse = OAuthTokenResponse
