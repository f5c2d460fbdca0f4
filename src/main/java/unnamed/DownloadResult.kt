package unnamed

import java.io.File

/**
 * One download outcome: a finished file, a failure, or a progress value.
 */
sealed class DownloadResult {
    data class Success(val file: File) : DownloadResult() {
        /** The downloaded [file], under the name the calendar entry job reads it by. */
        val uri: File get() = file
    }
    data class Error(val exception: Exception) : DownloadResult() {
        /** The failure [exception], under the name the pdf opener reads it by. */
        val cause: Exception get() = exception
    }
    data class Progress(val progress: Float) : DownloadResult()
}
