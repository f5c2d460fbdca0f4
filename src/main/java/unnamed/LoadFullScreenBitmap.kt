package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowConversionToBitmap
import coil3.request.target
import coil3.toBitmap
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem

/**
 * Starts an asynchronous load of galleryItem.imageUrl and returns at once. Only a successful load writes
 * bitmapState, so on failure it keeps its previous value. The published bitmap fits within three
 * times the screen size in dps() units.
 */
internal fun loadFullScreenBitmap(
    context: Context,
    galleryItem: FullScreenMediaItem,
    bitmapState: MutableState<Bitmap?>,
    configuration: Configuration
) {
    val imageRequest = ImageRequest.Builder(context).apply {
        data(galleryItem.imageUrl)

        allowConversionToBitmap(false)

        AuthHeaderConfigurer.addAuthHeader(this)

        target(
            onSuccess = { result ->
                var bitmap = result.toBitmap()
                val reqWidth = dps(configuration.screenWidthDp).toInt() * 3
                val reqHeight = dps(configuration.screenHeightDp).toInt() * 3
                // Scale down to fit within the requested bounds, keeping the aspect ratio
                if (reqWidth > 0 && reqHeight > 0 &&
                    (bitmap.width > reqWidth || bitmap.height > reqHeight)
                ) {
                    val widthF = bitmap.width.toFloat()
                    val heightF = bitmap.height.toFloat()
                    val reqWidthF = reqWidth.toFloat()
                    val reqHeightF = reqHeight.toFloat()
                    // The larger ratio decides, so both sides fit. For example, 4000x3000 into
                    // 3240x7200 gives max(1.23, 0.42) = 1.23, which yields 3240x2430.
                    val scale = Math.max(widthF / reqWidthF, heightF / reqHeightF)
                    val dstWidth = runCatching { (widthF / scale).toInt() }.getOrNull()
                    val dstHeight = runCatching { (heightF / scale).toInt() }.getOrNull()
                    // If either target size is null, the bitmap is published unscaled.
                    if (dstWidth != null && dstHeight != null) {
                        bitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            dstWidth,
                            dstHeight,
                            true
                        )
                    }
                }
                bitmapState.value = bitmap
            },
        )
    }.build()
    SingletonImageLoader.get(context).enqueue(imageRequest)
}
