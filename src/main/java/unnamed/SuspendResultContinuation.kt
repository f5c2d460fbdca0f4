package unnamed

/**
 * Continuation of [NameListRepository.insertAndCount].
 */
internal class SuspendResultContinuation(private val repository: NameListRepository) {

    /**
     * Resumes the continuation by calling [NameListRepository.insertAndCount] again.
     */
    suspend fun resume(value: Any?): Any? = repository.insertAndCount(null)
}
