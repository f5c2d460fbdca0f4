package unnamed

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat's bottom space: the last item of the list gets a gap below it, so the newest message
 * does not sit against the input. ResumedLifecycleBlock adds it while the messenger is resumed
 * and invalidates the decorations whenever the adapter's items change (the last item moves).
 */
class RecyclerDecoration(
    private val bottomSpaceDp: Float = 16f,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            outRect.bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomSpaceDp,
                view.resources.displayMetrics,
            ).toInt()
        }
    }
}
