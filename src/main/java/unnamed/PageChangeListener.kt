/*
 * Adapts two lambdas to a ViewPager2 page change callback: scroll and selection events pass
 * through unchanged, and scroll state changes keep the base class default.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(
  private val onPagedScrolledParam: (Int, Float, Int) -> Unit,
  private val onPageSelectedParam: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    onPagedScrolledParam(position, positionOffset, positionOffsetPixels)
  }

  override fun onPageSelected(position: Int) {
    onPageSelectedParam(position)
  }
}
