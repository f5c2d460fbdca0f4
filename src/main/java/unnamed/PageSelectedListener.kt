package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * Passes every position given to c unchanged to block.
 */
class PageSelectedListener(val block: PositionCallback) : ViewPager2.e() {
        override fun c(position: Int) {
            block.invoke(position)
        }
    }
