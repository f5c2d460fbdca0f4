package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A pager page transformer under a lost name (DefaultFractionSettings' base, the horizontal gallery's
 * pager): the base leaves each page as laid out.
 */
open class Iw : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) = Unit
}
