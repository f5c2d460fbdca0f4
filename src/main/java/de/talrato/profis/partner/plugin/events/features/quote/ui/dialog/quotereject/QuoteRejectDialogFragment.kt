/*
 * Hosts the quote-reject confirmation as a non-cancelable Compose dialog. The caller must assign
 * viewModel before the compose view is created; if it is still null then, the fragment dismisses
 * itself without rendering. Otherwise it renders QuoteRejectContent inside a ComposeSurface.
 */
package de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.events.common.base.BaseDialogFragment
import unnamed.ComposeSurface
import unnamed.PositiveClickHolder

internal class QuoteRejectDialogFragment : BaseDialogFragment() {

    var viewModel: PositiveClickHolder? = null

    @StyleRes
    override val windowAnimationsRes = 2132017154

    @get:StyleRes
    override val themeResId: Int get() = 2132017683

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        // Copying to a local lets the null check smart-cast, and the setContent lambda keeps this
        // instance even if the property is reassigned later.
        val viewModel = viewModel
        if (viewModel == null) {
            dismiss()
            return
        }
        dialog?.setCancelable(false)
        view.setContent {
            ComposeSurface(false) {
                QuoteRejectContent(this@QuoteRejectDialogFragment, viewModel).Content()
            }
        }
    }
}
