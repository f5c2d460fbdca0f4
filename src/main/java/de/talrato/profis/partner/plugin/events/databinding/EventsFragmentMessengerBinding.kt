package de.talrato.profis.partner.plugin.events.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import de.talrato.profis.partner.plugin.events.R
import unnamed.requireBoundView

/**
 * View binding of res/layout/events_fragment_messenger.xml: its root and the child views that the code uses.
 */
class EventsFragmentMessengerBinding(
    private val rootView: FrameLayout,
    @JvmField val nativeMessengerFragment: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EventsFragmentMessengerBinding {
            val root = inflater.inflate(R.layout.events_fragment_messenger, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): EventsFragmentMessengerBinding = EventsFragmentMessengerBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.nativeMessengerFragment),
        )
    }
}
