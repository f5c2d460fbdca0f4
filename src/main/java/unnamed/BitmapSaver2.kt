/*
 * Writes a bitmap to the given file, or to a new temp file, and picks PNG or JPEG from the
 * requested type and the bitmap's transparency, then logs the time taken.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

suspend fun saveBitmap(
    fileType: FileType2?,
    bitmap: Bitmap,
    file: File?,
    name: String,
    quality: Int
): File {
    val t0 = System.currentTimeMillis()
    val result = when {
        // Because && short-circuits, the pixel scan runs only for PNG requests, and a PNG keeps
        // PNG encoding only if some pixel is translucent.
        fileType == FileType2.PNG && hasAlpha(bitmap) -> {
            val out = file ?: File.createTempFile(name, FileType2.PNG.extension)
            out.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
            }
            out
        }

        // Fully opaque PNG requests are stored as JPEG
        fileType == FileType2.PNG -> {
            val out = file ?: File.createTempFile(name, FileType2.JPG.extension)
            out.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
            out
        }

        else -> {
            // A null type falls back to the JPG extension, and every non-PNG type is encoded as
            // JPEG whatever its extension.
            val ext = fileType?.extension ?: FileType2.JPG.extension

            val out = file ?: File.createTempFile(name, ext)

            out.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
            out
        }
    }

    val dt = System.currentTimeMillis() - t0
    AppLog.get().log("[saveBitmap] $file dt=${dt}ms", null)
    return result
}

// True if any pixel is not fully opaque
private fun hasAlpha(bitmap: Bitmap): Boolean {
    // Reads each pixel with getPixel and stops at the first alpha below 255, so a fully opaque
    // 1000x1000 bitmap costs a million calls.
    for (x in 0 until bitmap.width) {
        for (y in 0 until bitmap.height) {
            if (Color.alpha(bitmap.getPixel(x, y)) < 255) return true
        }
    }
    return false
}
