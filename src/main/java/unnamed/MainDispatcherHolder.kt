package unnamed

/** The coroutine dispatchers (the main thread's as `dispatcher`) under the name some callers use. */
typealias MainDispatcherHolder = DispatcherHolder
