package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.time.Instant
import java.util.concurrent.CancellationException
// The result type the callers match on (Success(value) / Failure(error)).
import unnamed.Outcome as Result
// The copy reads the type as a FileExtension (the package's Uri.detectFileType gives an AllowedFormat).
import unnamed.detectFileExtension as detectFileType

/**
 * Copies an image from the specified `Uri` into a directory in internal
 * storage as a compressed file.
 */
class DocumentProcessor {
    /**
     * Used when compression yields no Uri.
     */
    class CompressionException(
        override val message: String
    ) : Exception()

    /**
     *  Compresses the image behind the given Uri, saves it to a new file in the given directory,
     *  and returns a Result containing the Uri of the compressed file or the failure.
     *
     * @param uri Uri representing the source file to be compressed.
     * @param file Directory in internal storage that receives the new file.
     * @return Result containing the Uri of the compressed file, or the exception on failure.
     */
    suspend fun copyUriToFile(
        uri: Uri,
        file: File,
        context: Context
    ): Result<Uri> {
        return try {
            // Extract file name and extension from Uri
            val fileName = uri.getFileName(context)
            val fileType = uri.detectFileType(context)
            val fileExtension = fileType?.fileExtension
            // A missing name or a type without an extension fails before any file is created.
            if (fileName.isNullOrEmpty() || fileExtension.isNullOrEmpty()) {
                logger().warn("Unable to extract file name or extension")
                return Result.Failure(FileNotFoundException())
            }

            // Format and create new file name for the compressed image
            val imageMime = fileName.removeSuffix(fileExtension)
            // PNG input keeps PNG; every other type is saved with the JPG extension.
            val imageExtension = when (fileType) {
                FileType.PNG -> FileType.PNG.fileExtension
                else -> FileType.JPG.fileExtension
            }
            // The timestamp is added so that repeated copies of one source get distinct names.
            val name = "${imageMime}_${TimeFormatter.formatDateTime(Instant.now())}${imageExtension}"
            val targetFile = File(file, name)

            // Create an empty target file in internal storage
            if (!targetFile.createNewFile()) {
                logger().warn("Unable to create empty target file")
                return Result.Failure(FileAlreadyExistsException(targetFile))
            }

            // Compress the image from the given Uri and save it to the target file
            val vic: Uri? = ScopedTasks.run(
                FetchImageCoroutine(context, uri, Uri.fromFile(targetFile), 85, null)
            )
            // A null result from the compression task becomes a CompressionException failure.
            vic?.let {
                Result.Success(it)
            } ?: Result.Failure(CompressionException("Unable compress image to internal storage | uri: $uri"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger().warn("Unable compress image to internal storage", e)
            Result.Failure(e)
        }

    }

    private fun logger(): TaggedLogger {
        val logger = LoggerHolder.get()
        val tag = DocumentProcessor::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }
        val taggedLogger = logger as TaggedLogger
        taggedLogger.tag = tag
        return taggedLogger
    }
}

/** The file type of this URI as the image copy reads it (UriFileUtils.detectFileType: a [FileExtension]). */
fun Uri.detectFileExtension(context: Context?): FileExtension? = UriFileUtils.detectFileType(this, context)

/** A warning without a throwable. */
private fun TaggedLogger.warn(message: String) = warn(message, null)
