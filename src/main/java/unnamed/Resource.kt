/*
 * States of a file load: idle, loading with a progress value, succeeded with the file, or failed
 * with its exception.
 */
package unnamed

import java.io.File

sealed class Resource {
    object Idle : Resource()
    data class Loading(
        val progress: Float
    ) : Resource()
    data class Success(
        val file: File
    ) : Resource()
    data class Error(
        val exception: Exception
    ) : Resource()
}
