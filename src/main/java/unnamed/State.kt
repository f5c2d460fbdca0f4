package unnamed

/** A value holder whose reads compose observes: compose runtime's State, named without its import. */
typealias State<T> = androidx.compose.runtime.State<T>
