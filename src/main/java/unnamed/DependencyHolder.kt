package unnamed

/** Holds one dependency ([engine], e.g. the events messenger's ChatClient) and the listener set on it. */
class DependencyHolder<T>(val engine: T) {
    /**
     * Null until set, so readers must handle the unset case.
     */
    var callback: Listener? = null
}
