/*
 * While holding InstanceHolder.lock, removes the instance stored under the cache key of the held
 * AppConfig's title.
 */
package unnamed

class RemoveFromCacheAction(private val holder: InstanceHolder<Any>) : () -> Unit {
    override fun invoke() {
        synchronized(InstanceHolder.lock) {
            InstanceHolder.instances.remove((holder.value as AppConfig).title.cacheKey())
        }
    }
}
