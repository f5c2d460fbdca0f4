package unnamed

/** The session's state under the name the portal plugin observes it (AppServices.accountStateSource); it branches on the ordinal. */
typealias AccountState = AuthState
