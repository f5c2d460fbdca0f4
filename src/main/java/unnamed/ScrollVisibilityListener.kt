/*
 * Sets the image view model's scrolledDown flag once a scroll moves downward. Upward and purely
 * horizontal scrolls leave it unchanged, and nothing here clears it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(
    private val owner: ImageBannerFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) owner.getImageViewModel().scrolledDown = true
    }
}
