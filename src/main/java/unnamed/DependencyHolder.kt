package unnamed

class DependencyHolder(val engine: Engine) {
    /**
     * Null until set, so readers must handle the unset case.
     */
    var callback: Listener? = null
}
