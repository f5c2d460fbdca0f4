/*
 * RecyclerView with pinch zoom and horizontal panning on top of its vertical scrolling.
 * ScaleListener keeps scaleFactor between minScale and maxScale. It also derives the pan bound
 * minTranslateX from the width that onMeasure records. onTouchEvent moves translateX by horizontal
 * drags within that bound. dispatchDraw applies both values to the canvas around the children's
 * drawing, so zoom changes how pages are drawn, not how they are laid out.
 */
package de.talrato.profis.partner.pluginapi.pdf.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

public class ScalableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val scalingEnabled = true

    private var scaleFactor = 1.0f
    private var minTranslateX = 0f
    private var translateX = 0f
    private val maxScale = 3.0f
    private val minScale = 1.0f

    private val scaleDetector =
        ScaleGestureDetector(getContext(), ScaleListener())

    init {
        // onScrolled casts the layout manager to LinearLayoutManager, so any replacement must keep
        // that type.
        layoutManager = ExtraSpaceLinearLayoutManager(getContext())
    }

    private var lastFirstVisiblePosition = RecyclerView.NO_POSITION
    private var lastTouchX = 0f
    private var viewWidth = 0f

    override fun onScrolled(dx: Int, dy: Int) {
        with(layoutManager as LinearLayoutManager) {
            val currentFirstVisiblePosition = findFirstVisibleItemPosition()
            if (currentFirstVisiblePosition != lastFirstVisiblePosition &&
                currentFirstVisiblePosition != RecyclerView.NO_POSITION
            ) {
                // remember the current first visible item position
                lastFirstVisiblePosition = currentFirstVisiblePosition
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // At 1x there is nothing to pan over, so any leftover offset is cleared.
        if (scaleFactor == minScale) translateX = 0f
        // Translating before scaling keeps translateX in screen pixels, and the scale pivots at
        // the top-left corner.
        canvas.translate(translateX, 0f)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translateX, 0f)
        canvas.scale(scaleFactor, scaleFactor)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility") override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the default interception throws, the exception is printed and the event is not
            // intercepted.
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        super.onTouchEvent(ev)
        super.performClick()

        val action = ev.action

        // Every event goes to the scale detector, which calls ScaleListener.onScale during a
        // pinch.
        scaleDetector.onTouchEvent(ev)

        when (action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> lastTouchX = ev.x

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerUpIndex =
                    (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                // Tracking moves to a remaining pointer (index 1 if index 0 lifted, else index 0),
                // so the next move does not jump by the distance between the fingers.
                lastTouchX = ev.getX(if (pointerUpIndex == 0) 1 else 0)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex =
                    (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = ev.getX(pointerIndex)
                val dx = x - lastTouchX

                translateX += dx

                // Keeps translateX within [minTranslateX, 0], e.g. at -100 a drag of +150 gives
                // 50, clamped to 0.
                when {
                    translateX > 0 -> translateX = 0f
                    translateX < minTranslateX -> translateX = minTranslateX
                }

                lastTouchX = x
                invalidate()
            }
        }

        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (scalingEnabled) {
                scaleFactor *= detector.scaleFactor
                // Clamps the running product, e.g. 1.5 times a gesture factor of 2.5 gives 3.75,
                // stored as 3.0.
                scaleFactor = max(minScale, min(scaleFactor, maxScale))

                // This is the leftmost offset at which the scaled right edge still meets the
                // view's right edge, e.g. width 1000 at scale 2 gives 1000 - 2000 = -1000.
                minTranslateX = (viewWidth - scaleFactor * viewWidth)
                invalidate()
            }
            return true
        }
    }
}
