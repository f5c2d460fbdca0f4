package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable property reference backed by [MapScreenState.searchQuery].
 */
class CallbackProperty(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The receiver must be a MapScreenState, or the cast throws.
     */
    override fun get(): Any? = (receiver as MapScreenState).searchQuery.value

    /**
     * The value stored must be the query text or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as MapScreenState).searchQuery.value = value as String?
    }
}
