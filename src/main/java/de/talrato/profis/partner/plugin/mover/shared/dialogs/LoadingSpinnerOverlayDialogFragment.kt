/*
 * Shows a non-cancelable overlay dialog whose only content is padded text taken from the
 * fragment's arguments, with an empty string when no text was set.
 */
package de.talrato.profis.partner.plugin.mover.shared.dialogs

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.PaddedTextLayout.PaddedText

class LoadingSpinnerOverlayDialogFragment : C24ComposeDialogFragment() {
    override val message = "plugin.mover"

    private var loadingText by BundleArgumentProperty<String?>(null)

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        // Window animation style resource
        dialog?.window?.setWindowAnimations(2130772021)
        // Blocks back-press and outside-tap dismissal, so the overlay stays until code dismisses
        // it.
        isCancelable = false

        view.setContent {
            ComposeSurface(forceVisibleStatusBar = false) {
                PaddedText(text = loadingText ?: "")
            }
        }
    }
}
