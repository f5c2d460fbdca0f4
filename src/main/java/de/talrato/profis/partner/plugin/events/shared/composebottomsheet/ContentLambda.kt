package de.talrato.profis.partner.plugin.events.shared.composebottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.compose.ui.Modifier
import unnamed.BottomSheetContent
import unnamed.BottomSheetHost
import unnamed.BottomSheetScope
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

    /**
     * The sheet frame around [body]: the events sheets' BottomSheetHost with the close icon and the
     * top strip both closing the sheet through [onClose] (unnamed.BottomSheetContent is the date tags
     * sheet, another class; this member is found first).
     */
    @Composable
    private fun BottomSheetContent(scope: BottomSheetScope, onClose: () -> Unit, body: @Composable () -> Unit) =
        BottomSheetHost(
            contentPadding = Modifier,
            bottomSheetScope = scope,
            isDismissible = true,
            onDismiss = onClose,
            isCancelable = true,
            children = body,
        )
}

/** The sheet scope's scroll offset, read as `title.peekHeight` (the mover and craftsmen sheets read it as `value`). */
private val BottomSheetScope.title: BottomSheetScope get() = this
private val BottomSheetScope.peekHeight: Int get() = value
