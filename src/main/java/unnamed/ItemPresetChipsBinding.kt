package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/alice_chat_message.xml: its root and the child views that the code uses.
 */
class ItemPresetChipsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val chipFlow: Flow,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPresetChipsBinding {
            val root = inflater.inflate(R.layout.alice_chat_message, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ItemPresetChipsBinding = ItemPresetChipsBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.chipFlow),
        )
    }
}
