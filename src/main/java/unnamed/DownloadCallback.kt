package unnamed

/**
 * CookieSyncJob's per-result callback: each matching [DownloadResult] of the download, as MessengerViewModel.loadUrl
 * takes its result callback (the image gallery's download is ImageDownloadCallback).
 */
typealias DownloadCallback = (DownloadResult) -> Unit
