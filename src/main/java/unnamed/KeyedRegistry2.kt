package unnamed

/**
 * Keyed registry that can provide values based on their keys.
 */
interface KeyedRegistry2 {
    /**
     * Checks whether a certain value can be saved.
     */
    fun canRestore(value:Any): Boolean

    /**
     * Registers a value provider called when a state is saved.
     */
    fun register(key:String, valueProvider: () -> Any): Registration

    /**
     * Returns the registered value for the given key.
     *
     * @param key Key used for the registered value provider.
     */
    fun consume(key:String): Any?

    /**
     * Class contains methods to manage registered value.
     */
    interface Registration {
        /**
         * Unregisters the entry currently registered.
         */
        fun unregister()
    }
}
