package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A pager page transformer (DefaultFractionSettings' base, the horizontal gallery's
 * pager): the base leaves each page as laid out.
 */
open class NoOpPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) = Unit
}
