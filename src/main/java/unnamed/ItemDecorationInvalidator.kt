package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class ItemDecorationInvalidator(val recyclerView: RecyclerView) : () -> Unit {
  override fun invoke() {
    // With no decorations there are no insets to refresh, so no layout is requested.
    if (recyclerView.mItemDecorations.size != 0) {
      val layoutManager = recyclerView.mLayout
      // Throws if called during a layout or a scroll.
      layoutManager?.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout")
      recyclerView.markItemDecorInsetsDirty()
      recyclerView.requestLayout()
    }
  }
}
