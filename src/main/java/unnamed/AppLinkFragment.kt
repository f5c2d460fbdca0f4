package unnamed

/** The fragment an app link handler shows (InboxAppLinkHandler.showFragment): the plugins' [BaseC24Fragment]. */
typealias AppLinkFragment = BaseC24Fragment
