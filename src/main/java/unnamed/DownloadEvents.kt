package unnamed

import java.io.File

/**
 * What a file download reports: its progress (0 to 1), the finished file, or the failure.
 */
sealed class DownloadEvents {
    data class ProgressEvent(val progress: Float) : DownloadEvents()

    data class CompleteEvent(val file: File) : DownloadEvents()

    data class ErrorEvent(val exception: Exception) : DownloadEvents()
}
