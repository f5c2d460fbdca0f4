/*
 * Suspends while the repository's state handler processes the request, and after that fetches a
 * certificate for the request's payload from the lessons repository.
 */
package unnamed

suspend fun executeChainCoroutine(repository: JobsRepository, request: ActionRequest) {
    val stateHandler = JobsRepository.stateHandler(repository)
    stateHandler.handle(request)
    repository.lessonsRepository.fetchCertificate(request.payload)
}
