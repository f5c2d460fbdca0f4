package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/core_fragment_splashscreen.xml: its root and the child views that the code uses.
 */
class CoreFragmentSplashscreenBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val splashImage: ImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoreFragmentSplashscreenBinding {
            val root = inflater.inflate(R.layout.core_fragment_splashscreen, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): CoreFragmentSplashscreenBinding = CoreFragmentSplashscreenBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.splashImage),
        )
    }
}
