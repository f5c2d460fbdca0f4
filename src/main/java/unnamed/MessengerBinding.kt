package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/messenger.xml: its root and the child views that the code uses.
 */
class MessengerBinding(
    private val rootView: FrameLayout,
    @JvmField val nativeMessengerFragment: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /** The layout's frame (its root), which the messenger's bottom sheets are added over (BottomSheetShower). */
    val container: FrameLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MessengerBinding {
            val root = inflater.inflate(R.layout.messenger, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MessengerBinding = MessengerBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.nativeMessengerFragment),
        )
    }
}
