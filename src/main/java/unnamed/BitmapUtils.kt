package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object BitmapUtils {

    /**
     * Retryable, API, network and credential errors are expected and not reported.
     */
    fun Throwable.shouldReport() = !(isRetryable() || this is ApiException || this is NetworkException || this is InvalidCredentialsException)

    /**
     * Compresses an image URI and saves the result to an output location.
     *
     * @param context Application context
     * @param sourceUri Source image URI to compress
     * @param targetUri Optional output location. If null, a new file is created in the cache directory
     * @param compressionQuality Compression quality. Default is 85.
     * @return The URI of the compressed output file, or null if the image could not be loaded
     */
    suspend fun compressImage(
        context: Context,
        sourceUri: Uri,
        targetUri: Uri? = null,
        compressionQuality: Int = 85,
    ): Uri? = coroutineScope {
        async {
            val targetSize = calculateOptimalImageSize(context)
            // Returns null if the image cannot be loaded. The cache file has a fixed name, so each
            // call overwrites it.
            loadAndProcessImage(context, sourceUri, targetSize)?.use { bitmap ->
                if (targetUri != null) {
                    // Use provided output URI
                    bitmap.saveToContentUri(context, targetUri, compressionQuality)
                    targetUri
                } else {
                    // Create a new cache file
                    val outputFile = File(context.cacheDir, Config.Cache.PROFILE_PICTURE_FILE_NAME)
                    // Save bitmap to the file
                    bitmap.saveTo(outputFile, compressionQuality)
                    // Return URI for the cache file
                    outputFile.toUri()
                }
            }
        }.await()
    }

    /**
     * Runs scaleSuspend on the IO dispatcher.
     */
    suspend fun Bitmap.compressBitmap() = withContext(Dispatchers.IO) { scaleSuspend() }

    /** The static call form (ImageLoadCoroutine); a JVM name of its own, as the extension above compiles to the same method. */
    @JvmName("compressBitmapStatic")
    suspend fun compressBitmap(bitmap: Bitmap) = bitmap.compressBitmap()

    /**
     * Returns byte size of the UTF-8 encoding of this [String]
     */
    fun String.utf8Length(): Long {
        val endIndex = length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }
        var count = 0L
        var index = 0
        while (index < endIndex) {
            val char = this[index]
            if (char < '\u0080') {
                count += 1
                index++
            } else if (char < '\u0800') {
                count += 2
                index++
            } else if (char < '\ud800' || char > '\udfff') {
                count += 3
                index++
            } else {
                val lowChar = if (index + 1 < endIndex) this[index + 1] else '\u0000'
                if (char > '\udbff' || lowChar < '\udc00' || lowChar > '\udfff') {
                    // Unpaired surrogate counts as a single byte
                    count += 1
                    index++
                } else {
                    count += 4
                    index += 2
                }
            }
        }
        return count
    }
}
