package de.talrato.profis.nativemessenger.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.talrato.profis.nativemessenger.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/native_messenger_fragment.xml: its root and the child views that the code uses.
 */
class NativeMessengerFragmentBinding(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val scrollFab: FloatingActionButton,
    /** The unread badge on [scrollFab]'s top end corner; hidden until the list shows it (FabScrollVisibilityCollector). */
    @JvmField val fabBadge: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeMessengerFragmentBinding {
            val root = inflater.inflate(R.layout.native_messenger_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): NativeMessengerFragmentBinding = NativeMessengerFragmentBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.recyclerView),
            view.requireBoundView(R.id.scrollFab),
            view.requireBoundView(R.id.fabBadge),
        )
    }
}
