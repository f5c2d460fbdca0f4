package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the ViewPager2 it is attached to; the current page's dot is drawn
 * in the selected colour. The media gallery (c24_activity_media_gallery) shows it under its pager.
 */
class PagerDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density
    private var dotColor = Color.LTGRAY
    private var selectedDotColor = Color.DKGRAY
    private var pager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    fun attachToViewPager2(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        invalidate()
    }

    fun setDotColor(color: Int) {
        dotColor = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedDotColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        val gap = radius * 3
        var x = (width - (count - 1) * gap) / 2f
        for (page in 0 until count) {
            paint.color = if (page == viewPager.currentItem) selectedDotColor else dotColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
