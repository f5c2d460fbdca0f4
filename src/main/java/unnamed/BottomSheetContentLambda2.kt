package unnamed

import androidx.compose.runtime.Composer
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
// The chosen action's URL goes out on the sheet's action flow (LongPressActionsSheet.kt's BottomSheetContent takes a MessageChannel).
import unnamed.MessageChannel as ValueState

// Lambda class representing the Composable function

internal class BottomSheetContentLambda2(
    private val sheet: ComposableBottomSheetFragment,
    private val header: TileState,
    private val actions: List<LongPressAction>,
    private val onAction: ValueState<String>,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Low bits equal to 2 mean nothing changed, and only then may a skipping composer skip. A
        // null composer only throws in that case.
        if ((changed and 0x3) != 2 || !composer!!.skipping) {
            val item = header.customerName
            // Passing i = 0 gives the sheet no change flags.
            LongPressActionsSheet.BottomSheetContent(
                sheet = sheet,
                stringResource2 = item,
                actions = actions,
                onAction = onAction,
                composer = composer,
                i = 0,
            )
        } else {
            composer.skipToGroupEnd() // Skip if nothing changed
        }
    }
}

/** LongPressActionsSheet.kt's BottomSheetContent in the compiled call form: run with [composer] and the change flags [i]. */
private object LongPressActionsSheet {
    @Suppress("UNCHECKED_CAST")
    fun BottomSheetContent(
        sheet: ComposableBottomSheetFragment,
        stringResource2: String,
        actions: List<LongPressAction>,
        onAction: ValueState<String>,
        composer: Composer?,
        i: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { sheet.BottomSheetContent(stringResource2, actions, onAction) }
        (content as (Composer, Int) -> Unit).invoke(composer!!, i)
    }
}
