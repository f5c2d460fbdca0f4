/*
 * Suspending call reading this key's value from the store's cache.
 */
package unnamed

import unnamed.CachedValueSource as DashboardSource

class LoadCachedValueLambda(private val store: DashboardSource, private val key: String)
{
	suspend operator fun invoke() = store.cache.get(key)
}
