/*
 * Empties a directory by deleting each child recursively, keeping the directory itself.
 */
package unnamed

import java.io.File

class DeleteDirectoryContentsLambda(
    private val directory: File,
) {
    fun deleteContents() {
        // listFiles returns null for a non-directory or unreadable path, so nothing is deleted.
        val files: Iterable<File> = directory.listFiles()?.toList() ?: emptyList()
        for (file in files) {
            file.deleteRecursively()
        }
    }
}
