/*
 * Image result holding an optional image, its request and the failure's throwable.
 */
package unnamed

import coil3.Image

data class ErrorResult(
    override val image: Image?,
    override val request: ImageRequest,
    val throwable: Throwable
) : RepositoryProvider5
