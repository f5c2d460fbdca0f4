/*
 * Shows the text argument in a dialog text view that scrolls on its own. The view is filled once
 * in onViewCreated, and button c gets a throttled ClickHandler with argument 0.
 */
package de.talrato.profis.partner.pluginapi.debugmenu.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingDialogFragment
import de.talrato.profis.partner.pluginapi.databinding.C24DialogFragmentTextBinding
import unnamed.BundleArgumentProperty
import unnamed.ClickHandler
import unnamed.setThrottledClickListener

open class C24TextDialogFragment :
    C24ViewBindingDialogFragment<C24DialogFragmentTextBinding>() {
    override val message = "plugin.portal"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> C24DialogFragmentTextBinding =
        C24DialogFragmentTextBinding::inflate

    /**
     * Private, so this class itself never sets it; null is shown as empty text.
     */
    private var text: String? by BundleArgumentProperty(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        // Lets the text view scroll long text itself.
        binding.b.setMovementMethod(ScrollingMovementMethod())
        val text = text
        // Converts null to "".
        binding.b.text = text ?: ""
        binding.c.setThrottledClickListener(ClickHandler(this, 0))
    }
}
