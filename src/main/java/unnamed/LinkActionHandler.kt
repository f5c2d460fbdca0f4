package unnamed

/** The app-link handler base class under the name the post action handler (PostActionHandler) extends. */
typealias LinkActionHandler = AppLinkHandler
