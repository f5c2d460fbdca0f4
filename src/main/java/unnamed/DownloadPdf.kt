/*
 * Sets the loading flag, then passes the uri and file name to the download use case.
 */
package unnamed

import android.net.Uri

private suspend fun downloadPdf(
    loading: MutableValue<Boolean>,
    viewModel: QuoteItemizationViewModel,
    uri: Uri,
    fileName: String
) {
    loading.value = true
    viewModel.fileDownloadUseCase.downloadFile(uri, fileName)
}
