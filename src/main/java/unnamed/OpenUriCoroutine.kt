/*
 * Downloads the stored URL through the owner's secondary state, which must be a
 * FileDownloadUseCase.
 */
package unnamed

import android.net.Uri

internal class OpenUriCoroutine(
    private val owner: PairViewModel,
    private val url: String,
) {
    suspend fun run() {
        (owner.secondaryState.value as FileDownloadUseCase).downloadFile(Uri.parse(url), null)
    }
}
