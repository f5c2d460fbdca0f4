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
    val contentState: DocumentListActions = DocumentListActions(),
    val addButtonState: DocumentUploadParams = DocumentUploadParams(),
    val uploadInputState: DocumentUploadState = DocumentUploadState(),
) {
    /** The screen's phase ([screenState]), as the documents fragment checks for input mode. */
    val editMode: MutableValue<EditMode> get() = screenState

    /** [screenState] under the name the documents view model switches it by. */
    val screen: MutableValue<EditMode> get() = screenState

    /** The documents list ([contentState]) under the name the documents view model fills it by. */
    val documents: DocumentListActions get() = contentState

    /** The add card ([addButtonState]), whose processing indicator shows while a picked file is prepared. */
    val loadingIndicator: DocumentUploadParams get() = addButtonState
}
