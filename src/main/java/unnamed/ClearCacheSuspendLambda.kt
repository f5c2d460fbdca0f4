/*
 * Marks loading true before the view model's loader downloads the uri with the query.
 */
package unnamed

import android.net.Uri

internal suspend fun clearCache(loading: MutableValue<Boolean>, viewModel: DocumentViewModel, uri: Uri, query: String) {
    loading.value = true
    (viewModel.loaderLazy.value as FileDownloadUseCase).downloadFile(uri, query)
}
