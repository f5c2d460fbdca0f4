package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/item_cta.xml: its root and the child views that the code uses.
 */
class CtaBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ctaIcon: ImageView,
    @JvmField val ctaLabel: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CtaBinding {
            val root = inflater.inflate(R.layout.item_cta, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): CtaBinding = CtaBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.ctaIcon),
            view.requireBoundView(R.id.ctaLabel),
        )
    }
}
