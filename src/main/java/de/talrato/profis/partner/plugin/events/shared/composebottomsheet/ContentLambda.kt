package de.talrato.profis.partner.plugin.events.shared.composebottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BottomSheetContent
import unnamed.ClosingAction
import unnamed.rememberBottomSheetScope

internal class ContentLambda(
    private val fragment: ComposeBottomSheetDialogFragment,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        // isDraggable is set to true exactly when the title's peekHeight is 0. It is re-applied on each
        // recomposition.
        val bottomSheetScope = rememberBottomSheetScope()
        (fragment.dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply { isDraggable = bottomSheetScope.title.peekHeight == 0 }
        // The closing action is remembered per fragment, so recomposition does not rebuild it.
        BottomSheetContent(bottomSheetScope, remember(fragment) { ClosingAction(fragment, 2) }, content)
    }
}
