/*
 * Runs gesture detection on the input scope and hands the events to a SheetTapHandler built around
 * the bottom sheet state.
 */
package unnamed

import androidx.compose.material.BottomSheetState

class SuspendingCollectLambda(
    @JvmField val sheetState: BottomSheetState
) : suspend (InputEventScope) -> Unit {

    override suspend fun invoke(scope: InputEventScope) {
        CoroutineUtils.detectGestures(scope, null, SheetTapHandler(sheetState))
    }
}
