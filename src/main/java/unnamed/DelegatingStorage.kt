/*
 * Implements the keyed registry by passing each of its three calls unchanged to the wrapped store,
 * and exposes that store and a resolver as fields.
 */
package unnamed

class DelegatingStorage(
    @JvmField val delegate: RegistryStore,
    @JvmField val resolver: ClearKeyAction
) : KeyedRegistry2 {
    override fun canRestore(expected: Any): Boolean = delegate.canRestore(expected)
    override fun consume(key: String): Any? = delegate.consume(key)
    override fun register(key: String, value: () -> Any?) = delegate.register(key, value)
}
