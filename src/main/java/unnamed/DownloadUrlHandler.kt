/*
 * Opens an enquiry file as a PDF by parsing its backbone location into a Uri and passing it on
 * with the file name and loading flag.
 */
package unnamed

import android.net.Uri

class DownloadUrlHandler(
    val handler: PdfFilesState,
    val request: EnquiryFile
) : (MutableValue<Boolean>) -> Unit {
    override fun invoke(loading: MutableValue<Boolean>) {
        handler.onPdfClick( Uri.parse(request.backboneLocation), request.fileName, loading)
    }
}
