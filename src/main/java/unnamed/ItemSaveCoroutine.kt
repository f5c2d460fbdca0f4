/*
 * Submits an item through the repository's submit use case and then drops the item from the cache.
 * The scope argument is unused.
 */
package unnamed

class ItemSaveCoroutine(
    private val repository: ChatRepository,
    private val itemId: String,
    private val itemType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val submitUseCase = ChatRepository.submitUseCase(repository)

        val request = SubmitRequest(itemId, itemType)

        submitUseCase.invoke(request)
        // The cache entry is kept if submit throws.
        repository.cache.invalidate(itemId)
    }
}
