package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/action_chooser_item.xml: its root and the child views that the code uses.
 */
class ProfileActionItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val text: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileActionItemBinding {
            val root = inflater.inflate(R.layout.action_chooser_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ProfileActionItemBinding = ProfileActionItemBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.icon),
            view.requireBoundView(R.id.text),
        )
    }
}
