package unnamed

import java.io.File

/**
 * One download outcome: a finished file, a failure, or a progress value.
 */
sealed class DownloadResult {
    data class Success(val file: File) : DownloadResult()
    data class Error(val exception: Exception) : DownloadResult()
    data class Progress(val progress: Float) : DownloadResult()
}
