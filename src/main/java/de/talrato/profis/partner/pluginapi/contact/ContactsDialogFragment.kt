/*
 * Dialog fragment that fills the ComposeView it is given with ContactsContent inside
 * PreviewFlag.Theme(false), and reports "plugin.portal" as its message.
 */
package de.talrato.profis.partner.pluginapi.contact

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.PreviewFlag

class ContactsDialogFragment : C24ComposeDialogFragment() {

    private val pluginName = "plugin.portal"

    override val message: String get() = pluginName

    override fun onComposeViewCreated(view: ComposeView, binding: Bundle?) {
        super.onComposeViewCreated(view, binding)
        view.setContent {
            PreviewFlag.Theme(false) {
                ContactsContent(fragment = this@ContactsDialogFragment)
            }
        }
        // Sizes the dialog window to wrap its content; if there is no dialog or window, this does
        // nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
