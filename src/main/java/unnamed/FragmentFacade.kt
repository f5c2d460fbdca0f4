package unnamed

/** The app's own fragments (BaseC24Fragment), as the lifecycle logger tells them from others. */
typealias FragmentFacade = BaseC24Fragment
