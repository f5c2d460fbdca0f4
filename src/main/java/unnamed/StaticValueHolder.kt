/*
 * A mapper that ignores the composition locals and always returns its stored value.
 */
package unnamed

internal data class StaticValueHolder<T>(
    val value: T,
) : Mapper<T> {

    override fun map(locals: CompositionLocals2): T {
        return value
    }
}
