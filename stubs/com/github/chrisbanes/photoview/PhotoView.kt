// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an
// ImageView that, while zoomable, scales its picture with a pinch (1x to 3x, about the pinch's focus)
// and goes back to fitting it on a double tap.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private val zoom = Matrix()
    private var scale = 1f

    /** Whether a pinch zooms the picture; switching it off shows the picture fitted again. */
    var isZoomable: Boolean = true
        set(value) {
            field = value
            if (!value) reset()
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = next / scale
            scale = next
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = fitted().apply { postConcat(zoom) }
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isZoomable || drawable == null) return super.onTouchEvent(event)
        scaleType = ScaleType.MATRIX
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }

    private fun fitted(): Matrix = Matrix().apply {
        val d = drawable ?: return@apply
        val s = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        postScale(s, s)
        postTranslate((width - d.intrinsicWidth * s) / 2, (height - d.intrinsicHeight * s) / 2)
    }

    private fun reset() {
        scale = 1f
        zoom.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
