package unnamed

internal interface ProviderHolder4 {
    fun provide(): ProvidedValue<*>

    /**
     * Functional interface, so a lambda can be passed as a Callback2.
     */
    fun interface Callback2 {
        fun onResult()
    }
}
