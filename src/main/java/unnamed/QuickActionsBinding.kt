package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/quick_actions.xml: its root and the child views that the code uses.
 */
class QuickActionsBinding(
    private val rootView: LinearLayout,
    @JvmField val quickActionsRecyclerView: RecyclerView,
    @JvmField val quickActionsTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuickActionsBinding {
            val root = inflater.inflate(R.layout.quick_actions, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): QuickActionsBinding = QuickActionsBinding(
            view as LinearLayout,
            view.requireBoundView(R.id.quickActionsRecyclerView),
            view.requireBoundView(R.id.quickActionsTitle),
        )
    }
}
