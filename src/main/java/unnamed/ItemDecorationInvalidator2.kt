package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemDecorationInvalidator2(val recyclerView: RecyclerView) : Runnable {
  override fun run() {
    // Returns early without decorations, so no layout is requested (RecyclerView's own check).
    recyclerView.invalidateItemDecorations()
  }
}
