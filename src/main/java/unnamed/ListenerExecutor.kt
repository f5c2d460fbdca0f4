package unnamed

/** The executor that runs a future's completion listener at once, on the completing thread. */
typealias ListenerExecutor = DirectExecutor
