package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll

/**
 * The download of the file at [fileUrl] as [loadingStateUpdater] follows it: [PortalDownloader]'s results, with the
 * token [fetchCredentialsProvider] gives (if any) as the bearer token, as the messenger's downloads send it.
 */
internal fun resourceDownloadFlowProvider(
    fileUrl: String,
    fetchCredentialsProvider: (suspend () -> String?)?,
): Flow<LoadResult> = flow {
    val headers = fetchCredentialsProvider?.invoke()?.let { mapOf("Authorization" to "Bearer $it") }
    emitAll(
        PortalDownloader.downloadFile(fileUrl, headers).map { result ->
            when (result) {
                is DownloadResult.Success -> LoadResult.Success(result.file)
                is DownloadResult.Error -> LoadResult.Error(result.exception)
                is DownloadResult.Progress -> LoadResult.Progress(result.progress)
            }
        }
    )
}
