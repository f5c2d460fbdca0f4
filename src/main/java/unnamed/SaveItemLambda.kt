package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The gallery repository's single-image write (CraftsmenRepository3.saveItem, which the gallery's delete
 * action calls): deletes [item] through the gallery API, as [RemoveCacheEntryLambda] does; failures
 * propagate to the caller. [continuation] is the compiled form's unused slot.
 */
internal class SaveItemLambda(
    private val repository: CraftsmenRepository3,
    private val item: ImageItem,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RemoveCacheEntryLambda(repository, item).invoke(scope)
    }
}
