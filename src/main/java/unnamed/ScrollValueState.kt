package unnamed

/**
 * A scroll state read as a flag (DelegateProviderLambda imports it as ScrollState; the name also
 * stands for Compose's ScrollState elsewhere).
 */
fun interface ScrollValueState {
    /** The state's flag at the time of the call. */
    fun currentValue(): Boolean
}
