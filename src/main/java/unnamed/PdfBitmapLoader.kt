/*
 * Renders PDF pages into ImageViews away from the main thread. Requests sent into queue are
 * collected one at a time by a coroutine started in init. For each request, the loader opens the
 * page, takes a matching bitmap from the pool or creates one, renders on the IO dispatcher and
 * sets the image on the main thread.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.util.Log
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PdfBitmapLoader(
    val renderer: PdfRenderer,
) {

    /**
     * With SupervisorJob, a failing child does not cancel the scope itself.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val pool = BitmapPool(0)

    /**
     * Buffers every request, so each bound page is rendered in turn, a repeated one too.
     */
    val queue = MutableSharedFlow<QueueElement?>(extraBufferCapacity = Int.MAX_VALUE)

    init {
        // shareIn with Eagerly starts the upstream at once, and collect handles requests one after
        // another, so renderPage calls never overlap on the shared renderer.
        scope.launch {
            queue.filterNotNull().shareIn(scope, SharingStarted.Eagerly, 1).collect { request ->
                renderPage(request)
            }
        }
    }

    private suspend fun renderPage(request: QueueElement) {
        // Only the page index and target width are used; the height comes from the page's aspect
        // ratio.
        val (index, _, width, _) = request
        val pdfPage = renderer.openPage(index)
        val destWidth = width
        // Integer math keeps the aspect ratio: a target width of 1080 on a 612×792 page gives
        // 1080*792/612 = 1397.
        val destHeight = destWidth * pdfPage.height / pdfPage.width

        val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
        // Pool access is synchronized because the hit and miss counters and the current size are
        // shared state.
        val toReuse: Bitmap? = synchronized(pool) {
            if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
                throw IllegalArgumentException(
                    "Cannot create a mutable Bitmap with config: $config. Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions"
                )
            }
            val bitmap = pool.strategy.get(destWidth, destHeight, config ?: BitmapPool.DEFAULT_CONFIG)
            if (bitmap == null) {
                if (Log.isLoggable("LruBitmapPool", Log.DEBUG)) {
                    Log.d("LruBitmapPool", "Missing bitmap=" + pool.strategy.logBitmap(destWidth, destHeight, config))
                }
                pool.misses++
            } else {
                // A reused bitmap leaves the pool, so its bytes come off the pool's current size.
                pool.hits++
                pool.currentSize -= BitmapUtil.getByteSize(bitmap)
                // A pooled bitmap may have been marked opaque, so alpha and premultiplication are
                // reset before it is reused.
                bitmap.setHasAlpha(true)
                bitmap.isPremultiplied = true
            }
            if (Log.isLoggable("LruBitmapPool", Log.VERBOSE)) {
                Log.v("LruBitmapPool", "Get bitmap=" + pool.strategy.logBitmap(destWidth, destHeight, config))
            }
            if (Log.isLoggable("LruBitmapPool", Log.VERBOSE)) {
                pool.dump()
            }
            bitmap
        }
        // A reused bitmap is cleared to transparent so no earlier page shows through; on a miss, a
        // new bitmap of the computed size is created.
        val destBitmap = toReuse?.also { it.eraseColor(Color.TRANSPARENT) }
            ?: Bitmap.createBitmap(destWidth, destHeight, config ?: BitmapPool.DEFAULT_CONFIG)
        withContext(Dispatchers.IO) {
            try {
                // The page is closed in finally even if rendering throws, since PdfRenderer allows
                // only one open page at a time.
                pdfPage.render(destBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            } finally {
                pdfPage.close()
            }
        }

        // The view is updated on the main thread, as Android views require.
        withContext(Dispatchers.Main) {
            request.imageView.setImageBitmap(destBitmap)
        }
    }

    /**
     * height is carried along, but renderPage ignores it.
     */
    data class QueueElement(
        val index: Int,
        val imageView: ImageView,
        val width: Int,
        val height: Int,
    )
}
