package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Links a thumbnail strip to its pager (HorizontalGalleryFragment's rvThumbnails): each page the pager selects
 * scrolls the strip to the same position.
 */
fun RecyclerView.attachTo(pager: ViewPager2) {
    pager.registerOnPageChangeCallback(PageSelectedListener { position -> scrollToPosition(position) })
}
