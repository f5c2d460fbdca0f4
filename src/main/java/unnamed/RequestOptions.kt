/*
 * Immutable set of image-request settings for coil3: target size, scaling, precision, disk cache
 * key, file system, cache policies and extras.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.size.Precision
import okio.FileSystem
import coil3.size.Scale
import coil3.request.CachePolicy
import coil3.size.Size

data class RequestOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {
    /**
     * Prints the name Options instead of RequestOptions and lists every field in declaration
     * order.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey" +
            ", fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy" +
            ", networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
