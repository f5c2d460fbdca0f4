// Stand-in for the device's PDF engine (the pdfium library behind the platform's PdfRenderer), which Robolectric does not
// carry: it reads the document's pages (each /Type /Page object, its /MediaBox giving its size in points, US letter
// without one) and renders a page as blank paper, so that a PDF screen gets one page image a page of the document.
package de.quarevio.askcharlie

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class PdfRendererStandIn {

    /** Each page's width and height, in points. */
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val document = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        pages = OBJECT.findAll(document).map { it.groupValues[1] }.filter { PAGE.containsMatchIn(it) }.map { page ->
            val box = MEDIA_BOX.find(page)?.groupValues?.drop(1)?.map { it.toDouble() } ?: listOf(0.0, 0.0, 612.0, 792.0)
            (box[2] - box[0]).toInt() to (box[3] - box[1]).toInt()
        }.toList()
    }

    @Implementation
    protected fun getNumPages(): Int = pages.size

    @Implementation
    protected fun getPageWidth(index: Int): Int = pages[index].first

    @Implementation
    protected fun getPageHeight(index: Int): Int = pages[index].second

    @Implementation
    protected fun renderPage(index: Int, destination: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams, forPrinting: Boolean) {
        destination.eraseColor(Color.WHITE)
    }

    @Implementation
    protected fun retainPage(index: Int) {
    }

    @Implementation
    protected fun releasePage(index: Int) {
    }

    @Implementation
    protected fun ensurePdfDestroyed() {
    }

    private companion object {
        val OBJECT = Regex("""\bobj\s*<<(.*?)>>\s*endobj""", RegexOption.DOT_MATCHES_ALL)
        val PAGE = Regex("""/Type\s*/Page(?![A-Za-z])""")
        val MEDIA_BOX = Regex("""/MediaBox\s*\[\s*(\S+)\s+(\S+)\s+(\S+)\s+(\S+)\s*]""")
    }
}
