/*
 * Passes the default factory to m23; b builds a v23 with a null flag.
 */
package unnamed

class CompositionKey<T>(
    defaultFactory: Function0<T>
) : m23<T>(defaultFactory) {
    override fun b(value: T) = v23(
        this,
        value,
        value == null,
        null,
        false
    )
}
