/*
 * Exposes a default scale of 1f, built through LazyStateHolder.lazyValue.
 */
package unnamed

object DefaultScaleProvider {
    @JvmField
    val defaultScale = LazyStateHolder.lazyValue {
        return@lazyValue 1f
    }
}
