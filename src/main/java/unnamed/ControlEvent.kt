package unnamed

/** What the messenger's control channel carries: the native messenger's events, which the plugins' fragments send. */
typealias ControlEvent = NativeEvent
