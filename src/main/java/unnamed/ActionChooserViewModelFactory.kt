package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the action chooser's state (ActionChooserBottomSheetFragment's lazy view model): kind 0
 * starts with no title and no actions; the opener sets both before the sheet shows.
 */
class ActionChooserViewModelFactory(private val kind: Int) : () -> ActionChooserStateHolder {
    override fun invoke(): ActionChooserStateHolder =
        ActionChooserStateHolder(mutableStateOf(null), mutableStateOf(emptyList()))
}
