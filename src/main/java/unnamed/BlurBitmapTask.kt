/*
 * Produces a blurred, downscaled copy of an image for a BlurryImageView. blur() sizes a work
 * bitmap from the view's measured size, or from the screen size, and draws the source into it at
 * 1/scale. It then runs a two-pass stack blur: the horizontal pass fills separate r, g and b
 * arrays, and the vertical pass reads them and writes the result back into pix. The work bitmap
 * lives in view.blurBitmap, which is shared with the view: it is reused when present and is
 * replaced at the end by the result or by null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import de.talrato.profis.nativemessenger.features.gallery.image.horizontal.blur.BlurryImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.LoggerHolder.Instance.logger
import unnamed.dp2px as toPixels

class BlurBitmapTask(
    private val sourceBitmap: Bitmap?,
    private val view: BlurryImageView,
    private val scale: Float,
    private val radius: Int,
) {
    /**
     * Returns null when there is no source, no usable size, allocation fails, or radius is below
     * 1. Otherwise it returns view.blurBitmap, blurred in place.
     */
    @Suppress("MagicNumber")
    fun blur(): Bitmap? {
        var w: Int
        var h: Int
        val sBitmap = sourceBitmap ?: return null
        w = view.measuredWidth
        h = view.measuredHeight
        // An unmeasured view reports 0, so the screen's dp size, converted to pixels, is used
        // instead.
        if (w <= 0 || h <= 0) {
            w = view.context?.resources?.configuration?.run { screenWidthDp.toPixels() } ?: 0
            h = view.context?.resources?.configuration?.run { screenHeightDp.toPixels() } ?: 0
        }
        if (w <= 0 || h <= 0) return null

        // The bitmap is allocated only when absent, so on later calls the existing bitmap's size
        // governs, not the current w and h. For example, w 1080 with scale 8 gives a width of 135.
        // RGB_565 stores no alpha.
        if (view.blurBitmap == null) {
            try {
                view.blurBitmap =
                    Bitmap.createBitmap(
                        (w / scale).toInt(),
                        (h / scale).toInt(),
                        Bitmap.Config.RGB_565,
                    )
            } catch (e: Exception) {
                LoggingUtils.log(logger(), e.toString())
                return null
            }
        }

        val canvas = Canvas(view.blurBitmap ?: throw IllegalArgumentException("Required value was null."))
        canvas.apply {
            // Draws at 1/scale size from the top-left corner.
            scale(1f / this@BlurBitmapTask.scale, 1f / this@BlurBitmapTask.scale)
            drawBitmap(sBitmap, 0f, 0f, view.paint)
        }

        val blurBitmap = view.blurBitmap ?: throw IllegalArgumentException("Required value was null.")
        var bitmap: Bitmap? = null

        // A radius under 1 skips blurring and leaves bitmap null, which then clears
        // view.blurBitmap.
        if (radius >= 1) {
            var sum: Int
            var cb: Int
            var cr: Int
            var cg: Int
            var sr: Int
            var sg: Int
            var sb: Int
            var routsum: Int
            var goutsum: Int
            var boutsum: Int
            var rinsum: Int
            var ginsum: Int
            var binsum: Int

            // the blur works on the bitmap's own size
            w = blurBitmap.width
            h = blurBitmap.height
            val pix = IntArray(w * h)
            blurBitmap.getPixels(pix, 0, w, 0, 0, w, h)
            val wm = w - 1
            val hm = h - 1
            val wh = w * h
            // This is the window length, for example 5 for radius 2.
            val divSum = radius + radius + 1
            val r = IntArray(wh)
            val g = IntArray(wh)
            val b = IntArray(wh)
            var rsum: Int
            var gsum: Int
            var bsum: Int
            var x: Int
            var y: Int
            var i: Int
            var p: Int
            var yp: Int
            var yi = 0
            var yw = 0
            val vmin = IntArray(max(w, h))
            // The triangular weights sum to (radius+1)^2, so a channel's weighted sum is at most
            // 255*(radius+1)^2. (divSum+2) shr 1 equals radius+1, so this value bounds dv. With
            // radius 2 the weights are 1,2,3,2,1, summing to 9, and dv gets 2304 entries.
            val divide = ((divSum + 2) shr 1).let { it * it } * 256
            val dv = IntArray(divide)
            // This lookup table replaces division: dv[j] = j / (radius+1)^2. With radius 2,
            // dv[900] is 100.
            for (j in 0 until divide) dv[j] = (j / ((radius + 1) * (radius + 1)))
            // A ring buffer of divSum RGB triples holding the pixels currently inside the window.
            val stack = Array(divSum) { IntArray(3) }
            var stackpointer: Int
            var stackStart: Int
            var sir: IntArray
            var rbs: Int
            val r1 = radius + 1
            var outputPixel: Int
            y = 0
            while (y < h) {
                rinsum = 0
                ginsum = 0
                binsum = 0
                routsum = 0
                goutsum = 0
                boutsum = 0
                rsum = 0
                gsum = 0
                bsum = 0
                // Primes the window for the row's first pixel. Indices are clamped to 0..wm, so
                // the edge pixel repeats, and each entry is weighted radius+1-|i|. Entries at or
                // left of the centre go to the in-sums; entries right of it go to the out-sums.
                i = -radius
                while (i <= radius) {
                    p = pix[yi + min(wm, max(i, 0))]
                    sir = stack[i + radius]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0x00ff00) shr 8
                    sir[2] = p and 0x0000ff
                    rbs = r1 - abs(i)
                    rsum += sir[0] * rbs
                    gsum += sir[1] * rbs
                    bsum += sir[2] * rbs
                    if (i > 0) {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    } else {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    }
                    i++
                }
                stackpointer = radius
                x = 0
                // Slides the window one pixel per step. Every left-side weight drops by one, and
                // the oldest slot is removed from the in-sums and overwritten with the incoming
                // pixel. The right side then gains one, and the new centre moves from the out-sums
                // to the in-sums.
                while (x < w) {
                    r[yi] = dv[rsum]
                    g[yi] = dv[gsum]
                    b[yi] = dv[bsum]
                    rsum -= rinsum
                    gsum -= ginsum
                    bsum -= binsum
                    // Adding divSum keeps the value non-negative; the modulo then picks the oldest
                    // slot, radius places behind the centre.
                    stackStart = stackpointer - radius + divSum
                    sir = stack[stackStart % divSum]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    // The clamped look-ahead column is the same for every row, so it is computed
                    // during the first row only.
                    if (y == 0) {
                        vmin[x] = min(x + radius + 1, wm)
                    }
                    p = pix[yw + vmin[x]]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0x00ff00) shr 8
                    sir[2] = p and 0x0000ff
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rsum += routsum
                    gsum += goutsum
                    bsum += boutsum
                    stackpointer = (stackpointer + 1) % divSum
                    sir = stack[(stackpointer) % divSum]
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    yi++
                    x++
                }
                // yw tracks where the current row starts in pix.
                yw += w
                y++
            }
            // The vertical pass reads the horizontal results in r, g and b with the same scheme,
            // stepping by w per row.
            x = 0
            while (x < w) {
                rinsum = 0
                ginsum = 0
                binsum = 0
                routsum = 0
                goutsum = 0
                boutsum = 0
                rsum = 0
                gsum = 0
                bsum = 0
                yp = -radius * w
                i = -radius
                while (i <= radius) {
                    // max(0, yp) repeats the top row for window positions above the image.
                    yi = max(0, yp) + x
                    sir = stack[i + radius]
                    sir[0] = r[yi]
                    sir[1] = g[yi]
                    sir[2] = b[yi]
                    rbs = r1 - abs(i)
                    rsum += r[yi] * rbs
                    gsum += g[yi] * rbs
                    bsum += b[yi] * rbs
                    if (i > 0) {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    } else {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    }
                    if (i < hm) {
                        yp += w
                    }
                    i++
                }
                yi = x
                stackpointer = radius
                y = 0
                while (y < h) {
                    // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                    outputPixel =
                        (0xff000000.toInt() and pix[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                    // Later steps read only r, g and b, plus this pixel's alpha before it is
                    // written, so overwriting pix here does not disturb them.
                    pix[yi] = outputPixel
                    rsum -= rinsum
                    gsum -= ginsum
                    bsum -= binsum
                    stackStart = stackpointer - radius + divSum
                    sir = stack[stackStart % divSum]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    if (x == 0) {
                        // Stores a row offset (row times w) rather than a row index, computed on
                        // the first column only.
                        vmin[y] = min(y + r1, hm) * w
                    }
                    p = x + vmin[y]
                    sir[0] = r[p]
                    sir[1] = g[p]
                    sir[2] = b[p]
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rsum += routsum
                    gsum += goutsum
                    bsum += boutsum
                    stackpointer = (stackpointer + 1) % divSum
                    sir = stack[stackpointer]
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    yi += w
                    y++
                }
                x++
            }
            // Writes the blurred pixels back into the work bitmap, which becomes the result.
            blurBitmap.setPixels(pix, 0, w, 0, 0, w, h)
            bitmap = blurBitmap
        }

        view.blurBitmap = bitmap

        return bitmap
    }
}
