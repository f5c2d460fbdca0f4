package unnamed

/** A url with its label in an inbox payload ([NavigationUrlRemote], as ArchivedQuotedPairRemote's same fields). */
typealias NavigationUrl = NavigationUrlRemote
