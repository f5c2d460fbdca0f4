/*
 * Holds the inflated message_detail layout's root and the child views that are read through its
 * fields. inflate builds the view tree, then bind looks up each child by id and passes the results
 * to the constructor in order. Only the toolbar is bound from an id whose name differs from its
 * field: R.id.toolbarMessageDetail.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/message_detail.xml: its root and the child views that the code uses.
 */
class MessageDetailBinding(
    private val rootView: ConstraintLayout,
    @JvmField val clContainerMessageInfo: ConstraintLayout,
    @JvmField val groupReadTimeItems: Group,
    @JvmField val rvContainerMessage: RecyclerView,
    @JvmField val toolbar: Toolbar,
    @JvmField val tvReadDay: AppCompatTextView,
    @JvmField val tvReadTime: AppCompatTextView,
    @JvmField val tvSentDay: AppCompatTextView,
    @JvmField val tvSentTime: AppCompatTextView,
    @JvmField val vVerticalSpacer: View,
) : ViewBinding {
    /**
     * Gives the ConstraintLayout that bind cast from the inflated view.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MessageDetailBinding {
            // Inflating with attachToParent false still lets parent supply layout params, so the
            // attach step below stays in this method's control.
            val root = inflater.inflate(R.layout.message_detail, parent, false)
            // With a null parent, a true flag adds nothing and the root stays detached.
            if (attachToParent) parent?.addView(root)
            // bind casts root to ConstraintLayout, so the layout's root element must be one or the
            // call throws ClassCastException.
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MessageDetailBinding = MessageDetailBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.clContainerMessageInfo),
            view.requireBoundView(R.id.groupReadTimeItems),
            view.requireBoundView(R.id.rvContainerMessage),
            view.requireBoundView(R.id.toolbarMessageDetail),
            view.requireBoundView(R.id.tvReadDay),
            view.requireBoundView(R.id.tvReadTime),
            view.requireBoundView(R.id.tvSentDay),
            view.requireBoundView(R.id.tvSentTime),
            view.requireBoundView(R.id.vVerticalSpacer),
        )
    }
}
