/*
 * Wraps an android.graphics.Paint behind integer and Long codes, converting in each getter and
 * setter. Color, alpha, cap, join, style, stroke width, miter and filtering live only in the
 * Paint, while shader, path effect, blend mode and color filter also keep their last value in a
 * backing field that the getter returns without reading the Paint.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.asAndroidPathEffect
import kotlin.math.round

class PaintAdapter(nativePaint: Paint) {
    val paint: Paint = nativePaint
    var shader: Shader? = null
        set(value) {
            field = value
            paint.shader = value
        }
    var pathEffect: PathEffectSpec? = null
        set(value) {
            // Converted before the field is set; null clears the Paint's path effect.
            paint.pathEffect = value?.asAndroidPathEffect()
            field = value
        }
    var blendMode: Int = 3
        set(value) {
            // Starts at 3; an equal value is ignored, so repeating a set does not rebuild the
            // platform blend or transfer mode.
            if (!field.areEqual(value)) {
                field = value
                // Native blend modes exist from API 29; older versions fall back to a PorterDuff transfer mode
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeApi29.applyBlendMode(paint, value)
                } else {
                    paint.xfermode = PorterDuffXfermode(value.toPorterDuffMode())
                }
            }
        }
    var color: Long
        get () = paint.color.toColorLong()
        set(value) {
            paint.color = value.toArgbColor()
        }
    var alpha: Float
        /**
         * Paint holds alpha as 0–255, so 0.5f is stored as round(127.5) = 128 and reads back as
         * 128 / 255, about 0.502; a set followed by a get need not return the same float.
         */
        get () = paint.alpha / 255.0f
        set(value) {
            paint.alpha = round(value * 255.0f).toInt()
        }

    var strokeCap: Int
        /**
         * Codes 0, 1 and 2 stand for BUTT, ROUND and SQUARE; any other Paint cap reads as 0, and
         * any unmatched code is written as BUTT.
         */
        get () = when (paint.strokeCap) {
            Paint.Cap.BUTT -> 0
            Paint.Cap.ROUND -> 1
            Paint.Cap.SQUARE -> 2
            else -> 0
        }
        set(value) {
            val cap = when {
                value.isSameCap(2) -> Paint.Cap.SQUARE
                value.isSameCap(1) -> Paint.Cap.ROUND
                value.isSameCap(0) -> Paint.Cap.BUTT
                else -> Paint.Cap.BUTT
            }
            paint.strokeCap = cap
        }

    /**
     * Codes 0, 1 and 2 stand for MITER, ROUND and BEVEL; an unmatched value falls back to MITER in
     * both directions.
     */
    var strokeJoin: Int
        get() = when (paint.strokeJoin) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 1
            else -> 0
        }
        set(value) {
            val join = when {
                value.areSame(0) -> Paint.Join.MITER
                value.areSame(2) -> Paint.Join.BEVEL
                value.areSame(1) -> Paint.Join.ROUND
                else -> Paint.Join.MITER
            }
            paint.strokeJoin = join
        }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStrokeMiter(miter: Float) {
        paint.strokeMiter = miter
    }

    var colorFilter: ColorFilterSpec? = null
        set(value) {
            field = value
            paint.colorFilter = value?.getColorFilter()
        }

    fun setStyle(style: Int) {
        // Only a code for which isActive holds gives STROKE; every other code gives FILL.
        val paintStyle = if (style.isActive()) {
            Paint.Style.STROKE
        } else {
            Paint.Style.FILL
        }
        paint.style = paintStyle
    }

    fun setFilterQuality(quality: Int) {
        // Only quality code 0 turns bitmap filtering off; any other code turns it on.
        val isAnti = !quality.isSameQuality(0)
        paint.isFilterBitmap = isAnti
    }
}
