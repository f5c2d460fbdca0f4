package unnamed

/**
 * The UI state of a bottom sheet, as ConsentAction hands it to BottomSheetContent beside the sheet's
 * SheetController and FocusRequester: material3's bottom sheet state.
 */
typealias SheetUiState = androidx.compose.material3.SheetState
