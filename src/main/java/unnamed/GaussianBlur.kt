package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.ceil
import kotlin.math.exp

/**
 * A blurred copy of this bitmap: drawn with [paint] onto an ARGB_8888 bitmap, then a separable
 * Gaussian blur (sigma = radius / 3) whose kernel reaches [radius] pixels, at most [maxRadius].
 * Edges repeat their outermost pixel. The source stays unchanged.
 */
fun Bitmap.gaussianBlur(radius: Float, maxRadius: Int, paint: Paint): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(this, 0f, 0f, paint)
    val reach = ceil(radius).toInt().coerceAtMost(maxRadius)
    if (reach < 1) return result
    val sigma = radius / 3f
    val kernel = FloatArray(2 * reach + 1) { exp(-((it - reach) * (it - reach)) / (2f * sigma * sigma)) }
    val sum = kernel.sum()
    for (i in kernel.indices) kernel[i] /= sum

    val w = result.width
    val h = result.height
    val pixels = IntArray(w * h)
    result.getPixels(pixels, 0, w, 0, 0, w, h)
    val pass = IntArray(w * h)
    blurPass(pixels, pass, w, h, kernel, reach, horizontal = true)
    blurPass(pass, pixels, w, h, kernel, reach, horizontal = false)
    result.setPixels(pixels, 0, w, 0, 0, w, h)
    return result
}

/** One direction of the separable blur, from [source] into [target]. */
private fun blurPass(source: IntArray, target: IntArray, w: Int, h: Int, kernel: FloatArray, reach: Int, horizontal: Boolean) {
    for (y in 0 until h) {
        for (x in 0 until w) {
            var a = 0f
            var r = 0f
            var g = 0f
            var b = 0f
            for (k in -reach..reach) {
                val sx = if (horizontal) (x + k).coerceIn(0, w - 1) else x
                val sy = if (horizontal) y else (y + k).coerceIn(0, h - 1)
                val color = source[sy * w + sx]
                val weight = kernel[k + reach]
                a += (color ushr 24) * weight
                r += (color shr 16 and 0xFF) * weight
                g += (color shr 8 and 0xFF) * weight
                b += (color and 0xFF) * weight
            }
            target[y * w + x] = (a.toInt().coerceIn(0, 255) shl 24) or (r.toInt().coerceIn(0, 255) shl 16) or
                (g.toInt().coerceIn(0, 255) shl 8) or b.toInt().coerceIn(0, 255)
        }
    }
}
