package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
// The loaded image is coil's (TempFileImageLoadListener hands on its target's success image).
import coil3.BitmapImage

/**
 * Processes and saves bitmap by given uri
 * */
internal suspend fun Context.processBitmapCoroutine(
    painter: LoadedImage,
    sourceUri: Uri,
    outputUri: Uri?,
    maxSize: Int,
    continuation: CancellableContinuation<Uri?>,
    ref: Ref.ObjectRef<File?>
) {
    // Local joins (local, so other files' unresolved receivers never pick them up):
    // BitmapProcessor.process under the parameter name this call passes the bitmap by.
    suspend fun BitmapProcessor.process(context: Context, rawBitmap: Bitmap): Bitmap =
        process(context = context, bitmap = rawBitmap)
    // BitmapSaver under the names this call passes: the source's type, the output file, the bitmap, the base name
    // of a new temp file, and maxSizeInBytes as the compression quality (DocumentProcessor's fetch passes 85).
    fun BitmapSaver(
        fileType: FileExtension?,
        outputFile: File?,
        inputBitmap: Bitmap,
        fileBaseName: String,
        maxSizeInBytes: Int,
    ): BitmapSaver = BitmapSaver(format = fileType, bitmap = inputBitmap, file = outputFile, name = fileBaseName, quality = maxSizeInBytes)
    // Writes the bitmap and returns its file (BitmapSaver.run).
    suspend fun BitmapSaver.save(): File = run()

    // Checking if painter is a bitmap image
    val rawBitmap = (painter as? BitmapImage)?.bitmap ?: run {
        // Not a bitmap: resuming with a null result
        continuation.resume(null)
        // Returning here leaves ref.element null, and nothing is saved.
        return
    }

    // Gets custom bitmap
    val bitmap = BitmapProcessor.process(
        context = this,
        rawBitmap = rawBitmap
    )

    // The source's detected type decides the format BitmapSaver writes.
    val sourceFile = UriFileUtils.detectFileType(sourceUri, this)

    val bitmapCompressor = BitmapSaver(
        fileType = sourceFile,
        outputFile = outputUri?.toFile(),
        inputBitmap = bitmap,
        fileBaseName = "uploadedImage",
        maxSizeInBytes = maxSize
    )

    // Saves bitmap to local storage
    ref.element = withContext(Dispatchers.IO) { bitmapCompressor.save() }

    // ref.element is already set, so both bitmaps can be freed. Each recycle is wrapped on its
    // own, so a failure on the first still lets the second run.
    runCatching {
        if (!rawBitmap.isRecycled) rawBitmap.recycle()
    }

    runCatching {
        if (!bitmap.isRecycled) bitmap.recycle()
    }
}
