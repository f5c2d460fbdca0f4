package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The gallery repository's list write (CraftsmenRepository3.saveItems): sends the images' order, their ids
 * in the order of [list], through the gallery API's order update. [continuation] is the compiled form's
 * unused slot.
 */
internal class SaveItemsLambda(
    private val list: List<ImageItem>,
    private val repository: CraftsmenRepository3,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.craftsmenGalleryApi.updateImageOrder(UpdateImageOrderBody(list.map { it.itemId }))
    }
}
