/*
 * Singleton factory; each call returns a new KeyedRegistry built with 0.
 */
package unnamed

object ProviderFactory : () -> KeyedRegistry {
    override fun invoke(): KeyedRegistry {
        return KeyedRegistry(0)
    }
}
