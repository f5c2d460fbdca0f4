/*
 * Base fragment that always hosts a ComposeView, which it passes to onComposeViewCreated after the
 * superclass setup; isActive delegates to onBackPressed, so subclasses answer it by overriding
 * onBackPressed.
 */
package de.talrato.profis.partner.pluginapi.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseC24Fragment

abstract class C24ComposeFragment : BaseC24Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView is still open, so any override must return a ComposeView, or this cast
        // throws ClassCastException.
        onComposeViewCreated(view as ComposeView, savedInstanceState)
    }

    open fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) = Unit

    /** Handles a back press itself; true when it consumed it, so nothing is popped ([isActive]). */
    open fun onBackPressed(): Boolean = false

    override fun isActive(): Boolean = onBackPressed()
}
