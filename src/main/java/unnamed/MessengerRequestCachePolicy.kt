package unnamed

/** The messenger web screen's link matcher: the handler of its own messenger_web links (as the inbox requests screen uses its link handler). */
typealias MessengerRequestCachePolicy = MessengerWebAppLinkHandler
