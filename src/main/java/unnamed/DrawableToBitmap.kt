/*
 * Renders a Drawable into a Bitmap sized for a Size3 and ScaleType. A BitmapDrawable whose bitmap
 * already has the wanted config is returned as is when an inexact size is allowed or the scale
 * factor is exactly 1. Every other case mutates the drawable, measures it (falling back to 512 per
 * side), scales it by the factor and draws it into a new bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

object DrawableToBitmap {
    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size3,
        scale: ScaleType,
        allowInexactSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A missing or hardware config becomes ARGB_8888 because Bitmap.createBitmap cannot
            // make hardware bitmaps; the same rule is repeated for the new bitmap below.
            val targetConfig = if (config == null || ConfigChecks.isHardware(config)) Bitmap.Config.ARGB_8888 else config
            if (bitmap.config == targetConfig) {
                if (allowInexactSize) return bitmap
                val requestedSize = ScaleMathKt.resolveSizeSpec(bitmap.width, bitmap.height, size, scale, Size3.square)
                // resolveSizeSpec packs width into the high 32 bits and height into the low 32,
                // e.g. 0x00000064000000C8 gives 100 by 200.
                val w = (requestedSize ushr 32).toInt()
                val h = (requestedSize and 0xFFFFFFFFL).toInt()
                val factor = ScaleMathKt.computeScaleFactor(bitmap.width, bitmap.height, w, h, scale)
                if (factor == 1.0) return bitmap
            }
        }
        
        val drawable = drawable.mutate()
        var w = BitmapUtils3.getBitmapWidth(drawable)
        // A non-positive size, as from a drawable with no intrinsic size, falls back to 512 on
        // that side only.
        if (w <= 0) w = 512
        var h = BitmapUtils3.getBitmapHeight(drawable)
        if (h <= 0) h = 512
        
        val requestedSize = ScaleMathKt.resolveSizeSpec(w, h, size, scale, Size3.square)
        val reqW = (requestedSize ushr 32).toInt()
        val reqH = (requestedSize and 0xFFFFFFFFL).toInt()
        val factor = ScaleMathKt.computeScaleFactor(w, h, reqW, reqH, scale)
        
        // For example, 400×300 with factor 0.5 gives 200×150; roundToInt rounds halves up.
        val outW = (w * factor).roundToInt()
        val outH = (h * factor).roundToInt()
        
        val targetConfig = if (config == null || ConfigChecks.isHardware(config)) Bitmap.Config.ARGB_8888 else config
        val bitmap = Bitmap.createBitmap(outW, outH, targetConfig)
        
        // The bounds are saved and restored so that drawing at bitmap size leaves the drawable's
        // caller-visible layout unchanged.
        val oldLeft = drawable.bounds.left
        val oldTop = drawable.bounds.top
        val oldRight = drawable.bounds.right
        val oldBottom = drawable.bounds.bottom
        
        drawable.setBounds(0, 0, outW, outH)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        
        return bitmap
    }
}
