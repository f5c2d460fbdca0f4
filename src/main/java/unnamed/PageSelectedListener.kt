package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * Passes every selected page position unchanged to block.
 */
class PageSelectedListener(val block: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            block.invoke(position)
        }
    }
