package unnamed

import java.io.File
import java.io.IOException

/**
 * Makes [path] (and its parents) under [rootDirectory]: Success with the directory, or Failure when
 * it can't be made or a file stands in its place.
 */
fun createDirectory(rootDirectory: File, path: String): Result2<Throwable, File> = try {
    val directory = File(rootDirectory, path)
    if (directory.isDirectory || directory.mkdirs()) {
        Result2.Success(directory)
    } else {
        Result2.Failure(IOException("Cannot create directory $directory"))
    }
} catch (e: SecurityException) {
    Result2.Failure(e)
}
