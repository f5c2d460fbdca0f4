/*
 * Composes the action chooser sheet from the fragment's view model and a callback bound to that
 * fragment.
 */
package de.talrato.profis.partner.pluginapi.actionchooser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ActionChooserCallback
import unnamed.ActionChooserSheet

class ActionChooserContent(
    private val fragment: ActionChooserBottomSheetFragment
) {

    @Composable
    operator fun invoke() {
        // The fragment's lazy view model is created on first read here.
        val viewModel by fragment.viewModel
        ActionChooserSheet(
            viewModel = viewModel,
            provider = remember(fragment) { ActionChooserCallback(fragment, 0) }
        )
    }
}
