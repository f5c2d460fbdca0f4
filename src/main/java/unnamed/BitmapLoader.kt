/*
 * Renders one page of a PDF, named by a file URI, to a bitmap on its own single-thread dispatcher,
 * logging whether that worked.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal class BitmapLoader {
    suspend fun loadBitmap(id: String, width: Int, height: Int?, pageNumber: Int): Bitmap? {
        val file = Uri.parse(id).toFile()
        val singleThreadPool = Executors.newSingleThreadExecutor()
        // use closes the dispatcher, which shuts down the new executor, once rendering returns or
        // throws, so no thread outlives a call.
        val bitmap = singleThreadPool.asCoroutineDispatcher().use { dispatcher -> withContext(dispatcher) {
            PdfThumbnailRenderer(
                width = width,
                height = height,
                file = file,
                pageIndex = pageNumber
            ).render()
        } }

        if (bitmap == null) {
            L.i("Failed to create bitmap for $id")
            return null
        }
        L.i("created bitmap for $id")
        return bitmap
    }
}
