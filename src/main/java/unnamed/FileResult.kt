/*
 * Holds either the resulting File on success or the caught Exception on failure.
 */
package unnamed

import java.io.File

sealed class FileResult {
    data class SuccessResult(val file: File) : FileResult()
    data class ErrorResult(val throwable: Exception) : FileResult()
}
