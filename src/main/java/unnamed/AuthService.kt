package unnamed

/** The authentication service under the short name its jobs (refresh, login, logout) use. */
typealias AuthService = AuthenticationService
