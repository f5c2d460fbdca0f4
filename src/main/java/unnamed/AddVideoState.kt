package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each field is observable Compose state, so any write recomposes its readers.
 */
class AddVideoState(
    val newVideoUrl: MutableState<String> = mutableStateOf(""),
    val newVideoErrorMessage: MutableState<String> = mutableStateOf(""),
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val onAddVideoClick: () -> Unit = {},
) {
    // The fields under the names the view model and the search field read them.
    val loading: MutableState<Boolean> get() = isLoading
    val videoUrl: MutableState<String> get() = newVideoUrl
    val videoErrorMessage: MutableState<String> get() = newVideoErrorMessage
}
