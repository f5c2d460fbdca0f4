/*
 * Shows the quote-reject confirmation dialog for a QuoteRejectDialogFragment. The positive button
 * runs a PositiveClickAction built from the fragment and holder, and the negative button invokes a
 * DialogFragmentAction on the fragment.
 */
package de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ConfirmationDialog
import unnamed.DialogFragmentAction
import unnamed.PositiveClickAction
import unnamed.PositiveClickHolder

internal class QuoteRejectContent(
    private val fragment: QuoteRejectDialogFragment,
    private val viewModel: PositiveClickHolder
) {

    @Composable
    fun Content() {
        // The remember keys keep each action instance across recompositions and rebuild it only
        // when the fragment or the holder changes.
        ConfirmationDialog(
            null,
            positiveClickAction = remember(fragment, viewModel) { PositiveClickAction(fragment, viewModel) },
            negativeClickAction = remember(fragment) { DialogFragmentAction(fragment, 1) }::invoke
        )
    }
}
