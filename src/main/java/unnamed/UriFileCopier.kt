/*
 * Copies the content behind a Uri into a new file inside a given directory and returns the file's
 * Uri or the failure as a Result. The name and extension come from the source Uri. The target must
 * resolve inside the directory and must not already exist. Any thrown exception is caught and
 * returned as a failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

class UriFileCopier {

    fun copyToInternalStorage(sourceUri: Uri, targetDirectory: File): Result<Uri> {
        // Fails before any I/O when no application context is available.
        val context: Context = ApplicationHolder.getApplication() ?: return Result.failure(IllegalStateException("Missing android context"))

        return try {
            val fileName = sourceUri.getFileName(context)
            val fileSuffix = sourceUri.detectFileType(context)?.extension

            if (fileName.isNullOrEmpty() || fileSuffix.isNullOrEmpty()) {
                if (BuildFlags.DEBUG) Log2.logMessage("[craftsmen]Unable to extract file name or extension")
                return Result.failure(FileNotFoundException())
            }

            // Strips a matching suffix so it is not doubled: if the suffix is .x, the name ab.x
            // gives ab.x, not ab.x.x.
            val fileNameWithoutExtension = if (fileName.endsWith(fileSuffix)) fileName.dropLast(fileSuffix.length) else fileName

            val targetFile = File(targetDirectory, "$fileNameWithoutExtension$fileSuffix")

            // Canonical paths resolve .. segments and links, so a name that escapes the directory,
            // such as ../x, is rejected.
            if (!isWithinDirectory(targetFile, targetDirectory)) {
                if (BuildFlags.DEBUG) Log2.logMessage("[craftsmen]Target file lies outside of the target directory")
                return Result.failure(FileNotFoundException())
            }

            // createNewFile returns false when the file exists, so an existing file is never
            // overwritten.
            if (!targetFile.createNewFile()) {
                if (BuildFlags.DEBUG) Log2.logMessage("[craftsmen]Unable to create empty target file")
                return Result.failure(FileAlreadyExistsException(targetFile))
            }

            // Without a source stream the empty target file is handed back as is
            val sourceStream = context.contentResolver.openInputStream(sourceUri)
            if (sourceStream == null) return Result.success(Uri.fromFile(targetFile))

            sourceStream.use { inputStream ->
                targetFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            Result.success(Uri.fromFile(targetFile))
        } catch (exception: Exception) {
            if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Unable copy file to internal storage", exception)
            Result.failure(exception)
        }
    }

    private fun isWithinDirectory(file: File, directory: File): Boolean {
        // The trailing separator stops a sibling such as /data/files2 from matching the base
        // /data/files.
        val basePath = directory.canonicalFile.path.trimEnd(File.separatorChar) + File.separator
        return file.canonicalFile.path.startsWith(basePath)
    }
}
