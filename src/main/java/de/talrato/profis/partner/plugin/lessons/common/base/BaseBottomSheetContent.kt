/*
 * Wraps a BaseBottomSheetDialogFragment's settings and content into a BottomSheet composable, and
 * keeps the dialog's drag behaviour in step with how far the content is scrolled.
 */
package de.talrato.profis.partner.plugin.lessons.common.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BottomSheet
import unnamed.SizeModifiers

class BaseBottomSheetContent(val fragment: BaseBottomSheetDialogFragment) {
    @Composable
    operator fun invoke() {
        // Dragging is allowed only while the scroll offset is 0. Once the content is scrolled, a
        // downward drag scrolls it back instead of moving the sheet. The flag is set again on each
        // recomposition the scroll value triggers.
        val scrollState = SizeModifiers.rememberScrollState()
        (fragment.dialog as? BottomSheetDialog)?.behavior?.isDraggable = scrollState.value == 0
        BottomSheet(
            modifier = fragment.modifier,
            scrollState = scrollState,
            isDismissible = fragment.isDismissible,
            onDismiss = remember(fragment) { fragment::dismiss },
            isCancelable = fragment.isCancelable,
            content = fragment.createContent(),
        )
    }
}
