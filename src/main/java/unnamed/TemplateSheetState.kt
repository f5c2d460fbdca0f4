package unnamed

/**
 * The state the quote template sheet's click hides (DismissibleSheetContent's `sheetState`): as with the tree's
 * other compiled sheet states ([BottomSheetState], CopyTextHandler's `setVisible(false)`), the composition's focus
 * manager, whose clearFocus() drops the keyboard once a template has filled the quote text.
 */
typealias TemplateSheetState = BottomSheetState
