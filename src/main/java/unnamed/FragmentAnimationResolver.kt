package unnamed

/** A candidate fragment transaction of [FragmentTransactor]: [Task3] (isReady, execute) under that name. */
typealias FragmentAnimationResolver = Task3
