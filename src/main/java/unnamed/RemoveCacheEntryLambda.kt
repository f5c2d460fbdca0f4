/*
 * Deletes the request's image through the repository's gallery API; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RemoveCacheEntryLambda(
    val store: CraftsmenRepository3,
    val request: ImageItem
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val api = store.craftsmenGalleryApi
        api.deleteImage(request.itemId)
    }
}
