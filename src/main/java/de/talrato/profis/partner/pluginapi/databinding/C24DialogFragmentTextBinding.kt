/*
 * Binds the text dialog layout: a LinearLayout root and the children with the ids b and c. inflate
 * creates the layout without attaching it, optionally adds it to the parent and then calls bind.
 * bind casts the root and resolves each child by id.
 */
package de.talrato.profis.partner.pluginapi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import de.talrato.profis.partner.pluginapi.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/c24_dialog_fragment_text.xml: its root and the child views that the code uses.
 */
class C24DialogFragmentTextBinding(
    private val rootView: LinearLayout,
    @JvmField val b: TextView,
    @JvmField val c: MaterialButton,
) : ViewBinding {
    /**
     * Returns the LinearLayout that bind cast from its argument.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24DialogFragmentTextBinding {
            // The root is inflated unattached, so the result is the LinearLayout itself rather
            // than the parent, and bind's cast holds.
            val root = inflater.inflate(R.layout.c24_dialog_fragment_text, parent, false)
            // When parent is null, nothing is added even if attaching was requested.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24DialogFragmentTextBinding = C24DialogFragmentTextBinding(
            view as LinearLayout,
            view.requireBoundView(R.id.b),
            view.requireBoundView(R.id.c),
        )
    }
}
