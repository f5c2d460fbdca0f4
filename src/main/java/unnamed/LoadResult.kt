/*
 * Outcomes of a file load: finished file, failure, or progress.
 */
package unnamed

import java.io.File

internal sealed class LoadResult {
    data class Success(val file: File) : LoadResult()
    data class Error(val exception: Exception) : LoadResult()
    data class Progress(val progress: Float) : LoadResult()
}
