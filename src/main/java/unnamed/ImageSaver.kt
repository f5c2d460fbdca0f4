/*
 * Copies an image from a Uri into a new file under a target directory. The copy is a recompressed
 * PNG when the source type is detected as PNG, and a JPG otherwise. The file name is the queried
 * Uri name, with a matching trailing extension removed, plus an optional suffix. Most failures
 * come back as Result.failure, and any partly written file is deleted, while coroutine
 * cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.io.FileAlreadyExistsException

class ImageSaver {

  suspend fun saveImageToStorage(
    image: Uri,
    target: File,
    context: Context? = ApplicationHolder2.application,
    suffix: String = ""
  ): Result<Uri> {
    // A null context fails at once; by default the application held by ApplicationHolder2 is used.
    context ?: return Result.failure(IllegalStateException("Missing android context"))
    try {
      val uriFileName = UriNameResolver.queryFileName(image, context)
      val type = UriFileUtils.detectFileType(image, context)
      var uriFileExtension = type?.extension

      // Both a queried name and a detected type are required; an unrecognized type fails here.
      if (uriFileName.isNullOrEmpty() || uriFileExtension.isNullOrEmpty()) {
        if (DEBUG) {
          logWarning("[craftsmen]Unable to extract file name or extension")
        }
        return Result.failure(FileNotFoundException())
      }

      // File name may already contain the extension
      var fileNameWithoutExt = if (uriFileName.endsWith(uriFileExtension)) {
        uriFileName.dropLast(uriFileExtension.length)
      } else {
        uriFileName
      }

      val isPng = type == FileExtension.PNG
      // Every type other than PNG is saved with the JPG extension.
      uriFileExtension = if (isPng) FileExtension.PNG.extension else FileExtension.JPG.extension

      val emptyTargetFile = File(target, fileNameWithoutExt + suffix + uriFileExtension)
      // The canonical path check rejects names that resolve outside the target, such as ones
      // containing "..".
      if (!isInsideDirectory(emptyTargetFile, target)) {
        if (DEBUG) {
          logWarning("[craftsmen]Target file name points outside of target directory")
        }
        return Result.failure(FileNotFoundException())
      }
      // This reserves the name before compressing. It returns false when the file already exists,
      // so existing files are never overwritten.
      if (!emptyTargetFile.createNewFile()) {
        if (DEBUG) {
          logWarning("[craftsmen]Unable to create empty target file")
        }
        return Result.failure(FileAlreadyExistsException(emptyTargetFile))
      }

      val imagePath = Uri.fromFile(emptyTargetFile)
      // Any throwable from compression deletes the reserved file before it is rethrown. The outer
      // handler then catches it, unless it is not an Exception.
      val savedImagePath = try {
        BitmapUtils.compressImage(context, image, imagePath)
      } catch (e: Throwable) {
        emptyTargetFile.delete()
        throw e
      }
      return if (savedImagePath != null) {
        Result.success(savedImagePath)
      } else {
        emptyTargetFile.delete()
        Result.failure(PlainMessageException("Unable compress image to internal storage | uri: $image"))
      }
    } catch (ce: CancellationException) {
      throw ce
    } catch (e: Exception) {
      if (DEBUG) {
        logWarningWithThrowable("[craftsmen]Unable compress image to internal storage", e)
      }

      return Result.failure(e)
    }
  }

  /** [saveImageToStorage] with the application context and no suffix (the certificate upload's image step). */
  suspend fun saveImage(image: Uri, target: File): Result<Uri> = saveImageToStorage(image, target)

  private fun isInsideDirectory(file: File, directory: File): Boolean {
    val directoryPath = directory.canonicalFile.path
    val filePath = file.canonicalFile.path
    // The trailing separator stops a sibling path such as "/data/img2" from matching the directory
    // "/data/img". It also rejects the directory itself.
    val prefix = if (directoryPath.endsWith(File.separator)) directoryPath else directoryPath + File.separator
    return filePath.startsWith(prefix)
  }

}
