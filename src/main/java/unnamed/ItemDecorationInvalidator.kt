package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class ItemDecorationInvalidator(val recyclerView: RecyclerView) : () -> Unit {
  override fun invoke() {
    // With no decorations there are no insets to refresh, so no layout is requested; throws if
    // called during a layout or a scroll (RecyclerView's own check).
    recyclerView.invalidateItemDecorations()
  }
}
