/*
 * Bottom sheet that renders whatever composable lambda was assigned to sheetContent; without one
 * it logs a warning and dismisses itself instead of showing. The dialog is put in the expanded
 * state before the base class sets up the compose view, and each dismissal also invokes
 * onDismissRequest.
 */
package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import unnamed.ModifierTransform
import unnamed.logWarning

class ComposableBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Must be assigned before the view is created; null at that point makes the sheet dismiss
     * itself.
     */
    var sheetContent: (@Composable () -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        onDismissRequest.invoke()
        super.onDismiss(dialog)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        if (sheetContent == null) {
            logWarning("Created bottom sheet without content, dismissing")
            dismiss()
            // Skips the base onComposeViewCreated entirely for a sheet that is already being
            // dismissed.
            return
        }

        // Bottom sheets should be expanded automatically
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog
            ?.behavior
            ?.state = BottomSheetBehavior.STATE_EXPANDED

        super.onComposeViewCreated(view, savedInstanceState)
    }

    public override val content: @Composable ModifierTransform.() -> Unit = {
        sheetContent?.invoke()
    }
}
