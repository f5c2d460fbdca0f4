package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

/**
 * The image at [url] as a bitmap, loaded by the app's image loader (MapDialog draws the profile
 * picture as its map marker with it). Null while loading, for an empty url or when the load fails.
 * A new url starts a new load. Hardware bitmaps are not allowed, because the marker draws the
 * bitmap into a software canvas.
 */
@Composable
fun rememberBitmapFromUrl(url: String): Bitmap? {
    val context = LocalContext.current
    val bitmap = remember(url) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(url) {
        if (url.isEmpty()) return@LaunchedEffect
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = SingletonImageLoader.get(context).execute(request)
        if (result is SuccessResult) {
            bitmap.value = result.image.toBitmap()
        }
    }
    return bitmap.value
}
