/*
 * Ignores the locals and returns the wrapped MutableValue's current value on every map call.
 */
package unnamed

internal data class DynamicValueHolder<T>(private val state: MutableValue<T>) : Mapper<T> {
    override fun map(locals: CompositionLocals2): T = state.value
}
