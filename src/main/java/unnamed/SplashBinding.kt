package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding of res/layout/splash.xml: its root and the child views that the code uses.
 */
class SplashBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val acceptButton: MaterialButton,
    @JvmField val continueButton: MaterialButton,
    @JvmField val rejectButton: MaterialButton,
    @JvmField val skipButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SplashBinding {
            val root = inflater.inflate(R.layout.splash, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): SplashBinding = SplashBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.acceptButton),
            view.requireBoundView(R.id.continueButton),
            view.requireBoundView(R.id.rejectButton),
            view.requireBoundView(R.id.skipButton),
        )
    }
}
