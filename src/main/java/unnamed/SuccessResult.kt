/*
 * Successful image load result that also acts as RepositoryProvider5, exposing the image as
 * documentRepository and the request as imageRepository.
 */
package unnamed

data class SuccessResult(
    val image: PaintableSurface,
    val request: ImageLoadRequest,
    val dataSource: ImageDataSource,
    val memoryCacheKey: ImageMemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : RepositoryProvider5 {
    override val documentRepository = image
    override val imageRepository = request
}
