package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import java.io.File
import java.util.concurrent.CancellationException

class PdfThumbnailRenderer(
    private val width: Int,
    private val height: Int?,
    private val file: File,
    private val pageIndex: Int
) {

    /**
     * Returns null on any failure. Once opened, the page and the renderer are closed on every
     * path.
     */
    suspend fun render(): Bitmap? {
        runCatching {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception

            LoggerFactory.getLogger().warn("failed to create PdfRenderer", exception)
            // The file that could not be opened as a PDF is deleted.
            file.delete()
        }.onSuccess { renderer ->
            runCatching {
                renderer.openPage(pageIndex)
            }.onFailure { exception ->
                if (exception is CancellationException) throw exception

                LoggerFactory.getLogger().warn("failed to open page", exception)
                runCatching { renderer.close() }
            }.onSuccess { page ->
                val bitmapWidth = if (width > 0) width else Resources.getSystem().displayMetrics.widthPixels
                val renderWidth = bitmapWidth
                // Without a given height, the page aspect ratio is kept. For example, a 612x792
                // page at width 1080 gives 792*1080/612 = 1397 after integer division.
                val renderHeight = height ?: (page.height * bitmapWidth / page.width)
                try {
                    runCatching {
                        Bitmap.createBitmap(
                            renderWidth,
                            renderHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    }.onFailure { exception ->
                        if (exception is CancellationException) throw exception

                        LoggerFactory.getLogger().log("failed to create Bitmap")
                    }.onSuccess { bitmap ->
                        try {
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            LoggerFactory.getLogger()
                                .verboseIfEnabled("bitmap created with dimensions ${bitmap.width} / ${bitmap.height}")
                            // The finally block still closes the page and the renderer. The bitmap
                            // is handed to the caller.
                            return bitmap
                        } catch (exception: Exception) {
                            if (exception is CancellationException) throw exception

                            LoggerFactory.getLogger().debugIfEnabled("failed to render", exception)
                            // The bitmap is recycled when rendering fails, and null is returned.
                            runCatching { bitmap.recycle() }
                        }
                    }
                } finally {
                    runCatching { page.close() }
                    runCatching { renderer.close() }
                }
            }
        }
        return null
    }
}
