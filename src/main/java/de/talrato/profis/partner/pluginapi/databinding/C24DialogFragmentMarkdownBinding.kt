/*
 * Binds the markdown dialog layout: a FrameLayout root and the children with the ids b, c and d.
 * inflate creates the layout without attaching it, adds it to the parent if asked and then binds
 * it. bind casts the root and looks up each child in constructor order.
 */
package de.talrato.profis.partner.pluginapi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.talrato.profis.partner.pluginapi.R
import unnamed.MarkdownView
import unnamed.requireBoundView

/**
 * View binding of res/layout/c24_dialog_fragment_markdown.xml: its root and the child views that the code uses.
 */
class C24DialogFragmentMarkdownBinding(
    private val rootView: FrameLayout,
    @JvmField val b: MarkdownView,
    @JvmField val c: SwipeRefreshLayout,
    @JvmField val d: FloatingActionButton,
) : ViewBinding {
    /**
     * Returns the FrameLayout that bind cast from the view it was given.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24DialogFragmentMarkdownBinding {
            // Inflating without attaching keeps the returned view as the layout root, so bind's
            // FrameLayout cast holds. The next line does the attaching.
            val root = inflater.inflate(R.layout.c24_dialog_fragment_markdown, parent, false)
            if (attachToParent) parent?.addView(root)
            // This receives the layout root whether or not it was added to the parent.
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24DialogFragmentMarkdownBinding = C24DialogFragmentMarkdownBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.b),
            view.requireBoundView(R.id.c),
            view.requireBoundView(R.id.d),
        )
    }
}
