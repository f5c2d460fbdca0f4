/*
 * Adapts mapFunction to MappingFunction by forwarding apply to it; sideFunction is only stored.
 */
package unnamed

class LambdaAdapter2(
    val mapFunction: (ItemFilter, Any?) -> Any?,
    val sideFunction: (Any?) -> Any?
) : MappingFunction<Any?, Any?> {
    override fun apply(filter: ItemFilter, value: Any?): Any? {
        return mapFunction(filter, value)
    }
}
