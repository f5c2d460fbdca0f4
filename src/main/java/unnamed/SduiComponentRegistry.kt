package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The shared SDUI factory state of the mover's JSON bottom sheet (SduiJsonBottomSheetDialogDialogFragment.contentItems),
 * handed to SduiScreen as its sharedSduiFactory, as BottomSheetViewModel.sheetState is.
 */
typealias SduiComponentRegistry = MutableValue<UiElementRenderer>

/** The lazy initializer of [SduiComponentRegistry]: a new renderer state, as BottomSheetViewModel builds it. */
class SduiComponentRegistryFactory : () -> SduiComponentRegistry {
    override fun invoke(): SduiComponentRegistry = mutableStateOf(UiElementRenderer())
}
