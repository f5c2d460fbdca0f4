package unnamed

import java.io.File

/**
 * Outcome of a file operation: the produced file, or the exception raised.
 */
sealed class FileResult {
    data class Success(val file: File) : FileResult()
    data class Error(val throwable: Exception) : FileResult()
}
