/*
 * Suspending call that fetches settings from RemoteConfigRepository, passing null, and returns the
 * result.
 */
package unnamed

class ResultContinuation12(val environmentManager: RemoteConfigRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val result = environmentManager.fetchSettings(null)
        return result
    }
}
