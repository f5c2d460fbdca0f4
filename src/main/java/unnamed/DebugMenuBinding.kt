package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/debug_menu.xml: its root and the child views that the code uses.
 */
class DebugMenuBinding(
    private val rootView: FrameLayout,
    @JvmField val input: EditText,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DebugMenuBinding {
            val root = inflater.inflate(R.layout.debug_menu, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): DebugMenuBinding = DebugMenuBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.input),
        )
    }
}
