/*
 * Resolves a DispatchRequest through provider and returns the result's value. The request is first
 * rebuilt with a null first field, keeping its spec, flags, mode and key.
 */
package unnamed

class ValueMapper(
    private val provider: ValueSupplier
) : (DispatchRequest) -> Any? {

    override fun invoke(request: DispatchRequest): Any? {
        val spec = request.spec
        val mode = request.mode
        val key = request.key
        val flags = request.flags
        val stripped = DispatchRequest(null, spec, flags, mode, key)
        return provider.resolve(stripped).value
    }
}
