package unnamed

/** The stored OAuth token (CoreSharedPreferencesRepository.oAuthTokenData) under the name the expiry helpers use. */
typealias OAuthTokenData = OAuthToken
