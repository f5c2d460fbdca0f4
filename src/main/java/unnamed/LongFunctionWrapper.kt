/*
 * Adapts a Long function to any Number; toLong truncates, so 2.9 becomes 2.
 */
package unnamed

class LongFunctionWrapper(
    val function: (Long) -> Any
) : (Number) -> Any {
    override fun invoke(value: Number): Any {
        return function.invoke(value.toLong())
    }
}
