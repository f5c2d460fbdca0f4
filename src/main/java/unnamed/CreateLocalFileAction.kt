package unnamed

import java.io.File
import java.io.IOException

/**
 * Makes the upload's folder [directory] (and its parents), as [createDirectory] does: Success with the directory,
 * or Failure when it can't be made or a file stands in its place.
 */
fun createLocalFileAction(directory: File): Outcome<File> = try {
    if (directory.isDirectory || directory.mkdirs()) {
        Outcome.Success(directory)
    } else {
        Outcome.Failure(IOException("Cannot create directory $directory"))
    }
} catch (e: SecurityException) {
    Outcome.Failure(e)
}
