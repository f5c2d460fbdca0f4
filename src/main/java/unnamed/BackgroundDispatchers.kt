package unnamed

/** The app's coroutine dispatchers ([AppDispatchers]) under the name the account update reads them by. */
typealias BackgroundDispatchers = AppDispatchers
