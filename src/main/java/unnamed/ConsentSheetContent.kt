package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/**
 * The content ConsentAction's sheet mode hands to ComposeBottomSheetDialogFragment as a composable
 * lambda: the sheet that hides it, its material3 state and the focus requester. Nothing in the tree
 * opens ConsentAction in that mode or lays out this sheet, so the content shows nothing.
 */
class ConsentSheetContent(
    private val sheet: SheetController,
    private val sheetState: SheetUiState,
    private val focusRequester: FocusRequester,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // No layout of the consent sheet stands in the tree: nothing is emitted.
    }
}
