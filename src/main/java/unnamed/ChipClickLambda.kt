package unnamed

/**
 * The choice chip's click block in the multiple-choice sheet (FlowRowItemContent): built from the
 * same four values as [SelectionConfirmAction] (state, choice, onDismiss, sheet), which picks the
 * choice, closes the sheet and reports the dismissal.
 */
typealias ChipClickLambda = SelectionConfirmAction
