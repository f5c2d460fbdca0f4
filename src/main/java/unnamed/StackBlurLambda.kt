/*
 * Blurs a bitmap with a two-pass stack blur. Each row is first blurred horizontally into separate
 * red, green and blue arrays. Each column of those arrays is then blurred vertically back into the
 * pixel array. Both passes keep running sums over a triangle-weighted window, so each pixel costs
 * constant work whatever the radius. The original alpha is kept, and an error while scaling is
 * only logged when debug logging is on.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.math.abs

// Scales the bitmap down by the given factor and stack-blurs it with the given radius.
// Returns null when there is no bitmap, scaling fails or the radius is below 1.
fun stackBlur(bitmap: Bitmap?, scale: Float, r: Int): Bitmap? {
    if (bitmap == null) return null
    val sentBitmap: Bitmap
    try {
        // Scaling by the reciprocal shrinks the image: a scale of 2 halves each side, so the blur
        // touches a quarter of the pixels.
        val matrix = Matrix().apply { postScale(1f / scale, 1f / scale) }
        sentBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
        )
    } catch (e: Exception) {
        e.toString().logBlur()
        return null
    }

    sentBitmap.config
    val width = sentBitmap.width
    val height = sentBitmap.height
    val pix = IntArray(width * height)
    if (r < 1) return null
    sentBitmap.getPixels(pix, 0, width, 0, 0, width, height)
    val wh = width * height
    // The window holds div pixels; for r = 2 that is 5.
    val div = r + r + 1
    val r1 = r + 1
    var yi: Int
    var yw: Int
    val r2 = IntArray(wh)
    val g = IntArray(wh)
    val b2 = IntArray(wh)
    val vmin = IntArray(maxOf(width, height))
    val divsum = (div + 1) shr 1
    // Triangle weights sum to divsum squared, so dv turns a weighted sum into its average. For r =
    // 2, divsum is 3, the table has 2304 entries, and dv[k] = k / 9, so the largest sum 255 * 9
    // maps to 255.
    val dv = IntArray(256 * divsum * divsum) { it / (divsum * divsum) }
    var rsum: Int
    var gsum: Int
    var bsum: Int
    // A ring buffer with one RGB entry per pixel in the current window.
    val stack = Array(div) { IntArray(3) }
    var stackpointer: Int
    var stackstart: Int
    var sir: IntArray
    var rbs: Int
    var rinsum: Int
    var ginsum: Int
    var binsum: Int
    var routsum: Int
    var goutsum: Int
    var boutsum: Int
    var p: Int
    var x: Int
    var y: Int
    yw = 0
    yi = 0
    y = 0
    while (y < height) {
        rsum = 0
        gsum = 0
        bsum = 0
        rinsum = 0
        ginsum = 0
        binsum = 0
        routsum = 0
        goutsum = 0
        boutsum = 0
        var i = -r
        while (i <= r) {
            // Edge pixels are clamped: positions left of 0 repeat the first pixel of the row,
            // positions past width - 1 repeat the last.
            p = pix[yi + (minOf(width - 1, maxOf(i, 0)))]
            sir = stack[i + r]
            sir[0] = p and 0xff0000 shr 16; sir[1] =
                p and 0x00ff00 shr 8; sir[2] = p and 0x0000ff; rbs = r1 - abs(i)
            rsum += sir[0] * rbs; gsum += sir[1] * rbs; bsum += sir[2] * rbs
            // The in sums cover the left half and centre, the out sums the right half; subtracting
            // in and adding out shifts every weight by one as the window slides.
            if (i > 0) {
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
            } else {
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
            }
            i++
        }
        stackpointer = r
        x = 0
        while (x < width) {
            r2[yi] = dv[rsum]; g[yi] =
                dv[gsum]; b2[yi] = dv[bsum]; rsum -= rinsum
            gsum -= ginsum; bsum -= binsum; stackstart = stackpointer - r + div
            // The oldest entry leaves the window and its slot is refilled with the pixel r + 1 to
            // the right, clamped to the row end.
            sir = stack[stackstart % div]; rinsum -= sir[0]
            ginsum -= sir[1]; binsum -= sir[2]
            // Clamped column indices depend only on x, so they are computed on the first row and
            // reused for every other row.
            if (y == 0) vmin[x] = minOf(x + r + 1, width - 1)
            p = pix[yw + vmin[x]]; sir[0] = p and 0xff0000 shr 16; sir[1] =
                p and 0x00ff00 shr 8; sir[2] = p and 0x0000ff
            routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
            rsum += routsum; gsum += goutsum; bsum += boutsum;
            // Advancing the pointer makes the next entry the new centre, so its colour moves from
            // the out sums into the in sums.
            stackpointer = (stackpointer + 1) % div
            sir = stack[stackpointer % div]
            rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
            routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]; yi++; x++
        }
        yw += width; y++
    }
    x = 0
    while (x < width) {
        rsum = 0
        gsum = 0
        bsum = 0
        rinsum = 0
        ginsum = 0
        binsum = 0
        routsum = 0
        goutsum = 0
        boutsum = 0
        // yp starts r rows above the column top; clamping it at 0 repeats row 0 for the missing
        // rows.
        var yp = -r * width
        var i = -r
        while (i <= r) {
            yi = maxOf(0, yp) + x
            sir = stack[i + r]
            sir[0] = r2[yi]; sir[1] = g[yi]; sir[2] = b2[yi]
            rbs = r1 - abs(i); rsum += r2[yi] * rbs; gsum += g[yi] * rbs
            bsum += b2[yi] * rbs
            if (i > 0) {
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
            } else {
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
            }
            // yp stops moving down once i reaches height - 1, so an image shorter than the window
            // repeats its last row.
            if (i < height - 1) yp += width
            i++
        }
        yi = x
        stackpointer = r
        y = 0
        while (y < height) {
            // The top byte keeps the original pixel's alpha, while the averaged red, green and
            // blue replace the colour bytes.
            pix[yi] = (0xff000000.toInt() and pix[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
            rsum -= rinsum
            gsum -= ginsum
            bsum -= binsum
            stackstart = stackpointer - r + div
            sir = stack[stackstart % div]
            rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
            // Here vmin holds a row offset already multiplied by width, computed on the first
            // column and reused for the rest.
            if (x == 0) vmin[y] = minOf(y + r1, height - 1) * width
            p = x + vmin[y]
            sir[0] = r2[p]; sir[1] = g[p]; sir[2] = b2[p]
            routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
            rsum += routsum; gsum += goutsum; bsum += boutsum;
            stackpointer = (stackpointer + 1) % div
            sir = stack[stackpointer]
            rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
            routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]; yi += width; y++
        }
        x++
    }
    // The result is written into the scaled copy, which is what the caller gets back.
    sentBitmap.setPixels(pix, 0, width, 0, 0, width, height)
    return sentBitmap
}

private fun String.logBlur() {
    // Messages are only logged when the debug flag is on.
    if (DebugFlags.loggingEnabled) AppLogger.debug("[Lessons] ", this)
}
