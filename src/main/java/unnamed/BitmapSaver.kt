package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

/**
 * Saves a bitmap in either JPG or PNG based on how much transparency it uses (based on [format]):
 * - PNG results in PNG if the image has transparency, else JPG
 * - Every other option will result in a JPG
 * and returns the path to the bitmap.
 */
class BitmapSaver(
    private val format: FileExtension?,
    private val bitmap: Bitmap,
    private val file: File?,
    private val name: String,
    private val quality: Int
) {
    /** Returns a path to the bitmap */
    suspend fun run(): File {
        // The time covers the transparency scan, compression and disk write.
        val t0 = System.currentTimeMillis()
        val result = when {
            format == FileExtension.PNG && hasTransparentPixel() ->
                write(
                    extension = FileExtension.PNG,
                    format = Bitmap.CompressFormat.PNG
                )
            // An opaque image with PNG requested is written as JPEG with a .jpg extension.
            format == FileExtension.PNG ->
                write(
                    extension = FileExtension.JPG,
                    format = Bitmap.CompressFormat.JPEG
                )
            else ->
                write(
                    extension = format ?: FileExtension.JPG,
                    format = Bitmap.CompressFormat.JPEG
                )
        }
        val dt = System.currentTimeMillis() - t0

        Logger.logVerbose("[saveBitmap] $file dt=${dt}ms")
        return result
    }

    /**
     * Save the bitmap to either [file] if available, or a new [File] with the given [extension].
     *
     * @return The location of the bitmap
     */
    private fun write(
        extension: FileExtension,
        format: Bitmap.CompressFormat
    ): File {
        // A given file keeps its own name and is overwritten. The extension only names new temp
        // files.
        val file = file ?: PortalTempFiles.createTempFile(
            name,
            extension.extension
        )
        file.outputStream().use {
            bitmap.compress(format, quality, it)
        }
        return file
    }

    /**
     * Scans every pixel and stops at the first with alpha below 255. An opaque 100x100 image costs
     * 10,000 reads.
     */
    private fun hasTransparentPixel(): Boolean {
        (0 until bitmap.width).forEach { x ->
            (0 until bitmap.height).forEach { y ->
                if (Color.alpha(bitmap.getPixel(x, y)) < 255) {
                    return true
                }
            }
        }

        return false
    }
}
