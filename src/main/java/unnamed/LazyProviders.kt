/*
 * Holds two lazily computed values; first exposes the Lazy itself.
 */
package unnamed

internal object LazyProviders {
    val first = lazy(FirstValueProvider())
    val second by lazy(SecondValueProvider())
}
