/*
 * Exposes the nullable callback held in a MapScreenState's loadingState as a mutable Kotlin
 * property reference; get and set both cast the receiver to MapScreenState.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class CallbackPropertyRef(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun set(value: Any?) {
        (receiver as MapScreenState).loadingState.value =
            value as Function0<Unit>?
    }

    override fun get(): Any? {
        return (receiver as MapScreenState).loadingState.value as Function0<Unit>?
    }
}
