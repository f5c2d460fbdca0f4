/*
 * Adds spacing around RecyclerView children through item offsets: getItemOffsets first decides, by
 * the child's view type, whether to decorate it, then sets rect sides by the fixed orientation and
 * flags. With the values set here, every item after the first gets the spacing on its left and the
 * last item also on its right.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * These settings are fixed, so every instance lays out the same way.
     */
    private val orientation = RecyclerView.HORIZONTAL
    private val includeStart = false
    private val includeEnd = true
    private val excludeIds = intArrayOf()
    private val decorationDirection = DecorationDirection.TOP
    private val includeIds = listOf<Int>()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Decorate only the included view types, or every view type that is not excluded
        val shouldDecorate =
            if (includeIds.isNotEmpty()) {
                // A view with no adapter position, or a missing adapter, gives null here and then
                // counts as NO_POSITION.
                val itemViewType = view?.let { parent.L(it) }
                    ?.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { parent.adapter?.e(it) }
                includeIds.contains(itemViewType ?: RecyclerView.NO_POSITION)
            } else {
                val itemViewType =
                    view?.let { parent.L(it) }
                        ?.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { parent.adapter?.e(it) }
                        ?: RecyclerView.NO_POSITION
                itemViewType !in excludeIds
            }

        if (shouldDecorate) {
            when (orientation) {
                RecyclerView.VERTICAL -> when (decorationDirection) {
                    DecorationDirection.TOP -> {
                        if (includeStart || parent.M(view) > 0) {
                            outRect.top = spacing
                        }
                        if (includeEnd && parent.M(view) == (parent.adapter?.c() ?: 0) - 1) {
                            outRect.bottom = spacing
                        }
                    }
                    DecorationDirection.BOTTOM -> {
                        outRect.bottom = spacing
                    }
                }
                else -> {
                    // With includeStart false, the item at layout position 0 gets no left gap.
                    if (includeStart || parent.M(view) > 0) {
                        outRect.left = spacing
                    }
                    // Example with 3 items and spacing 8: position 2 equals 3 − 1, so it gets
                    // right 8 as well as left 8.
                    if (includeEnd && parent.M(view) == (parent.adapter?.c() ?: 0) - 1) {
                        outRect.right = spacing
                    }
                }
            }
        }
    }
}

// R8-shortened RecyclerView members the decoration calls, handing on to the library.
private fun RecyclerView.L(view: View): Int = getChildAdapterPosition(view)

/**
 * The first and last checks use layout position, while view types are looked up by adapter
 * position.
 */
private fun RecyclerView.M(view: View): Int = getChildLayoutPosition(view)

private fun RecyclerView.Adapter<*>.e(position: Int): Int = getItemViewType(position)

private fun RecyclerView.Adapter<*>.c(): Int = itemCount
