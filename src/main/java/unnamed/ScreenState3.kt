package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * With every default, a new state shows OVERVIEW with loading and refreshing both off.
 */
class ScreenState3(
    val isLoading: MutableValue<Boolean> = mutableStateOf(false),
    val isRefreshing: MutableValue<Boolean> = mutableStateOf(false),
    val screenState: MutableValue<ScreenPhase> = mutableStateOf(ScreenPhase.OVERVIEW),
    val onRefresh: () -> Unit = DefaultRefresh(0),
    val contentState: ContentState = ContentState(),
    val addButtonState: DocumentUploadParams = DocumentUploadParams(),
    val uploadInputState: DocumentUploadState = DocumentUploadState(),
) {
    /** The screen's phase ([screenState]), as the documents fragment checks for input mode. */
    val editMode: MutableValue<EditMode> get() = screenState

    /** [screenState] under the name the documents view model switches it by. */
    val screen: MutableValue<EditMode> get() = screenState
}
