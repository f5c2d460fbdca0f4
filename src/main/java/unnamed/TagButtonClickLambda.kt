package unnamed

/**
 * The click of one "+ N Tage" tag in the date tags sheet (DateTagsSheet.showTagsList, built as
 * `TagButtonClickLambda(days, selectionState, onSelected)`): marks the day as preselected and hands
 * on the instant N days from now. [DateOffsetAction] is that lambda under its own name.
 */
typealias TagButtonClickLambda = DateOffsetAction
