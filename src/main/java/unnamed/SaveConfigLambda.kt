/*
 * Sends an unfavor request with the device id and token, then removes that device id's cached
 * favorite; if the request throws, the cache step is skipped.
 */
package unnamed

class SaveConfigLambda(
    private val originalInvoke: JobRepository, val deviceId: String, val authToken: String
) {
    suspend operator fun invoke() {
        originalInvoke.jobService.unfavorJob(UpdateRequest(deviceId = deviceId, authToken = authToken))
        originalInvoke.jobCache.removeFavorite(deviceId)
    }
}
