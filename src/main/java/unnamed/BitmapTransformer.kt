/*
 * Applies the request's transformation list to a decoded image result and returns a new AppState
 * whose painter wraps the transformed bitmap. The result passes through unchanged when there are
 * no transformations. It also passes through when the drawable is not a BitmapDrawable and the
 * request does not allow conversion to a bitmap. Otherwise the bitmap runs through every
 * transformation in order, with the listener told when the chain starts and ends.
 */
package unnamed

import coil3.size.Precision
import coil3.request.ImageRequest
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

object BitmapTransformer {
    suspend fun applyTransformations(
        result: AppState,
        request: ImageRequest,
        options: RequestOptions,
        eventListener: NoOpListener3
    ): AppState {
        val transformations = ImageRequestLocals.getScopedLocal(request, transformationsKey)

        if (transformations.isEmpty()) {
            return result
        }

        val res: Resources = request.context.resources
        val drawable = ItemFactory.createDrawable(result.source, res)
        if (drawable !is BitmapDrawable && !ImageRequestLocals.getScopedLocal(request, allowConversionToBitmapKey)) {
            return result
        }
        // Bitmaps with a supported config are transformed directly; anything else is redrawn first.
        val input = (drawable as? BitmapDrawable)?.bitmap
            ?.takeIf { (it.config ?: Bitmap.Config.ARGB_8888) in validTransformationConfigs }
            ?: run {
                DrawableToBitmap.toBitmap(
                    drawable,
                    config = getBitmapConfig(options),
                    size = options.size,
                    scale = options.scale,
                    allowInexactSize = options.precision == Precision.INEXACT
                )
            }

        var output = input
        eventListener.onStart()
        for (t in transformations) {
            output = t.transform(output)
            // Checks for cancellation after every transformation, so a cancelled request stops
            // between steps instead of finishing the chain.
            coroutineContext.ensureActive()
        }
        eventListener.onEnd()

        val newDrawable = BitmapDrawable(res, output)
        // Only the image changes; isSampled, data source and disk cache key are carried over from
        // the input result.
        return AppState(ItemFactory.createPainter(newDrawable), result.isSampled, result.dataSource, result.diskCacheKey)
    }
}
