/*
 * RecyclerView decoration that draws one reusable header view above every item the predicate marks
 * as a section. onDraw delegates to h, which inflates the header lazily, then binds, measures and
 * lays it out for each visible child and draws it above section children. getItemOffsets reserves
 * top space equal to the header's height. That space is therefore zero until a draw pass has
 * inflated the header and laid it out.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionHeaderDecoration(
    private val isSection: SectionPredicate,
    private val bindData: SectionBinder,
) : RecyclerView.ItemDecoration() {

    /**
     * A single shared view, rebound for each child before it is drawn; it is null until the first
     * draw.
     */
    private var headerView: View? = null
    private val layoutRes = R.layout.layout_default_section

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.L(view)

        if (!isSection(position)) {
            return
        }

        /**
         * Adding the decoration at the top of the item. Use the header height.
         */
        headerView?.let {
            // Before the first draw, headerView is null or still has height 0, so no gap is
            // reserved yet.
            outRect.top = it.height
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) = h(canvas, parent, state)

    fun h(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        //Inflate the header view, once
        if (headerView == null) {
            val inflater = LayoutInflater.from(parent.context)
            headerView = inflater.inflate(layoutRes, parent, false)
        }

        val view = headerView ?: return

        for (i in (0 until parent.childCount)) {
            val child = parent.getChildAt(i)
            val position = parent.L(child)

            if (position == RecyclerView.NO_POSITION) {
                continue
            }

            //Bind data to the header
            bindData(view, position)

            // The width is exact and the height unspecified, so the header takes its natural
            // height. getChildMeasureSpec subtracts the parent's padding and applies the header's
            // own layout params.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            )

            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )

            view.measure(childWidthSpec, childHeightSpec)
            // Laying out at the origin makes the header draw in its own coordinates; the canvas
            // translation below places it on screen.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            // Binding and measuring run for every visible child, but only section children draw
            // the header.
            if (isSection(position)) {
                //In case this item is the section, draw the section view.
                canvas.save()
                // Example: child.top 200 and header height 48 draw the header from y 152, inside
                // the gap reserved by getItemOffsets.
                canvas.translate(0f, (child.top - view.height).toFloat())
                view.draw(canvas)
                // Restoring undoes the translation before the next child is handled.
                canvas.restore()
            }
        }
    }
}

// R8-shortened RecyclerView member the decoration calls, handing on to the library (as SpacingItemDecoration).
private fun RecyclerView.L(view: View): Int = getChildAdapterPosition(view)
