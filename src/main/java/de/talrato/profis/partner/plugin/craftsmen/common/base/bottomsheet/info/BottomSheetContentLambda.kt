/*
 * Renders an info sheet's content inside BottomSheetLayout and ties the dialog's drag behaviour to
 * the sheet's scroll state; InfoBottomSheetFragment's ComposeView calls it.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BottomSheetLayout
import unnamed.makeModifier

internal class BottomSheetContentLambda(val fragment: InfoBottomSheetFragment) {

    @Composable
    operator fun invoke() {
        val sheetScrollState = makeModifier()
        // If the dialog is not yet created or is not a BottomSheetDialog, the cast gives null and
        // the drag setting is skipped.
        val bottomSheetDialog = fragment.dialog as? BottomSheetDialog
        // Dragging is allowed only while the scroll state's value is 0.
        bottomSheetDialog?.behavior?.isDraggable = sheetScrollState.value == 0
        // Null content composes nothing; onCreate dismisses the fragment in that case.
        fragment.bottomSheetContent?.let { content ->
            val onDismiss = remember(fragment) {
                { fragment.dismiss() }
            }
            BottomSheetLayout(
                fragment.contentPadding,
                sheetScrollState,
                onDismiss = onDismiss,
                isCancelable = fragment.isCancelable,
                content = content
            )
        }
    }
}
