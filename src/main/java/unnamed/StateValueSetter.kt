/*
 * Writes one emitted value, null included, into the shared mutable value.
 */
package unnamed

class StateValueSetter(private val flow: MutableValue<FeatureArea?>) {
    suspend fun set(value: FeatureArea?) {
        flow.value = value
    }
}
