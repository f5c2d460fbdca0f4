package unnamed

/** The authentication service under the name the splash screen and the HTTP layer cast to. */
typealias AuthenticationServiceImpl = AuthenticationService
