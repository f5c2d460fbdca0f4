/*
 * Holds one process-wide value, created lazily and synchronized on first access.
 */
package unnamed

class LazyValueHolder {

    companion object {
        @JvmField
        val instance = lazy(LazyValueInitializer(0))
    }
}
