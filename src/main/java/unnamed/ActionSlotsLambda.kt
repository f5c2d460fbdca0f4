/*
 * Fills a Scope2 receiver with labeled sheet actions: dismiss always, then either expand or
 * collapse, chosen by the sheet's current anchored value.
 */
package unnamed

import androidx.compose.material3.SheetValue

class ActionSlotsLambda(
    val sheetState: CancellableJob,
    val title: String,
    val expandLabel: String,
    val collapseLabel: String,
    val onDismiss: Function0<Unit>,
    val scope: CoroutineScope2
) : Function1<Scope2, Unit> {
    override fun invoke(receiver: Scope2) {
        val dismissAction = DismissSheetAction(onDismiss)
        receiver.setValue(ValueKey.dismiss, LabeledAction(title, dismissAction))
        // Partially expanded offers expand; any other value offers collapse, but only when a
        // partially-expanded anchor exists to collapse to, so a sheet without one gets dismiss
        // alone.
        when (sheetState.anchoredState.currentValueState.value) {
            SheetValue.PartiallyExpanded -> {
                val action = ExpandSheetAction(sheetState, scope, sheetState)
                receiver.setValue(ValueKey.expand, LabeledAction(expandLabel, action))
            }

            else -> {
                if (sheetState.anchoredState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded))
                    receiver.setValue(
                        ValueKey.collapse,
                        LabeledAction(collapseLabel, CollapseSheetAction(sheetState, scope))
                    )
            }
        }


    }
}
