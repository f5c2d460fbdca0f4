package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The horizontal gallery's download of one page's image (ImageItemBinder.onDownload), under its own name
 * (DownloadCallback also names CookieSyncJob's per-result callback): the attachment's download as a flow of
 * [DownloadEvents], as ImageUploadViewModel.fetchImages gives it.
 */
typealias ImageDownloadCallback = suspend (AttachmentFileModel) -> Flow<DownloadEvents>
