/*
 * Recursively deletes the cache directory when one exists, discarding any thrown exception.
 */
package unnamed

class DeleteCacheFileSuspend {
    suspend fun invoke() {
        CraftsmenFileStore.getCacheDirectory()?.let { cacheDir ->
            kotlin.runCatching { cacheDir.deleteRecursively() }
        }
    }
}
