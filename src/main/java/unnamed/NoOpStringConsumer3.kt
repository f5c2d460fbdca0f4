package unnamed

/** A no-op callback that ignores the given string. */
class NoOpStringConsumer3 : Function1<String, Unit> {
    /**
     * Returns Unit for every input and keeps no state.
     */
    override fun invoke(it: String) { }
}
