package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The effect the date request sheet runs when its visibility changes: the request's date selection counts
 * as entered while the sheet is hidden ([FlagToggleAction]). The continuation is the launcher's, unused.
 */
fun SheetVisibilityEffect(
    state: DateRequestState,
    showSheet: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): FlagToggleAction = FlagToggleAction(state, showSheet)
