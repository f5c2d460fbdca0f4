/*
 * Two top-level singletons, a DispatchCache and a CacheHolder, shared by every caller.
 */
package unnamed

val sharedLockHolder = DispatchCache()

val sharedDefaultFormatter = CacheHolder()
