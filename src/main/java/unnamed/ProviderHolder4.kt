package unnamed

internal interface ProviderHolder4 {
    /** Holds this container (and its parent) until the returned handle's onResult releases it. */
    fun provider(): Callback2

    /**
     * Functional interface, so a lambda can be passed as a Callback2.
     */
    fun interface Callback2 {
        fun onResult()
    }
}
