/*
 * Creates a service from the factory, then suspends while it marks the candidate hired.
 */
package unnamed

suspend fun hireCoroutine(repository: PluginServiceFactory2, candidateId: String) {
    val service = PluginServiceFactory2.createService(repository)
    service.markAsHired(candidateId)
}
