package de.talrato.profis.partner.pluginapi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.talrato.profis.partner.pluginapi.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/c24_pdf_fragment.xml: its root and the child views that the code uses.
 */
class C24PdfFragmentBinding(
    private val rootView: FrameLayout,
    @JvmField val pdfRecyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): C24PdfFragmentBinding {
            val root = inflater.inflate(R.layout.c24_pdf_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): C24PdfFragmentBinding = C24PdfFragmentBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.pdfRecyclerView),
        )
    }
}
