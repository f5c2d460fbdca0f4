package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemDecorationInvalidator2(val recyclerView: RecyclerView) : Runnable {
  override fun run() {
    // Returns early when `D` is empty, so no layout is requested.
    if (recyclerView.D.size == 0) {
      return
    }
    val layoutManager = recyclerView.A
    layoutManager?.c("Cannot invalidate item decorations during a scroll or" + " layout")
    recyclerView.U()
    recyclerView.requestLayout()
  }
}
