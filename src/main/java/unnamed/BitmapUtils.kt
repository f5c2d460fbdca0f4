package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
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

    /** The longest side, in pixels, that scaled images keep. */
    private const val MAX_IMAGE_SIDE = 1920

    /** The cache file names of [compressImage]. */
    private object Config {
        object Cache {
            const val PROFILE_PICTURE_FILE_NAME = "profile_picture.jpg"
        }
    }

    /** The longest side an image needs on this device: the display's longer side, at most [MAX_IMAGE_SIDE]. */
    private fun calculateOptimalImageSize(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return minOf(maxOf(metrics.widthPixels, metrics.heightPixels), MAX_IMAGE_SIDE).coerceAtLeast(1)
    }

    /**
     * Decodes the image at [uri] subsampled towards [targetSize] and scales it so its longer side is at
     * most [targetSize]; null when it cannot be read or decoded.
     */
    private fun loadAndProcessImage(context: Context, uri: Uri, targetSize: Int): Bitmap? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decoding only the bounds gives no bitmap, so only a stream that cannot be opened ends here.
        (resolver.openInputStream(uri) ?: return null).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= targetSize) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        return decoded.scaledTo(targetSize)
    }

    /** This bitmap with its longer side at most [maxSide] (aspect kept); itself when already small enough. */
    private fun Bitmap.scaledTo(maxSide: Int): Bitmap {
        val longest = maxOf(width, height)
        if (longest <= maxSide) return this
        val factor = maxSide.toFloat() / longest
        val scaled = Bitmap.createScaledBitmap(this, (width * factor).toInt().coerceAtLeast(1), (height * factor).toInt().coerceAtLeast(1), true)
        if (scaled !== this) recycle()
        return scaled
    }

    /** [scaledTo] with [MAX_IMAGE_SIDE]; the source is recycled when a scaled copy is made. */
    private fun Bitmap.scaleSuspend(): Bitmap = scaledTo(MAX_IMAGE_SIDE)

    /** Runs [block] on this bitmap and recycles it afterwards. */
    private inline fun <R> Bitmap.use(block: (Bitmap) -> R): R {
        try {
            return block(this)
        } finally {
            recycle()
        }
    }

    /** Writes this bitmap as JPEG of [quality] to [uri] through the content resolver. */
    private fun Bitmap.saveToContentUri(context: Context, uri: Uri, quality: Int) {
        val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")
        stream.use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }

    /** Writes this bitmap as JPEG of [quality] to [file]. */
    private fun Bitmap.saveTo(file: File, quality: Int) {
        file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}
