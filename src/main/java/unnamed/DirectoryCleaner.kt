/*
 * Recursively deletes the directory's entries but keeps the directory itself, and a null listing
 * deletes nothing.
 */
package unnamed

import java.io.File

class DirectoryCleaner(private val directory: File) {
    suspend fun clean() = directory.listFiles()?.toList().orEmpty()
        .forEach { it.deleteRecursively() }
}
