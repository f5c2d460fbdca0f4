/*
 * Stores key-value pairs in insertion order.
 */
package unnamed

class StateMap {
    /**
     * Lets public inline functions use this internal map.
     */
    @PublishedApi
    internal val entries = LinkedHashMap<Any, Any>()
}
