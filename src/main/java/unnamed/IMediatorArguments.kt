package unnamed

/** The type argument of the app link the password-and-security mediator navigates with: AppLink's own bound. */
typealias IMediatorArguments = PageController
