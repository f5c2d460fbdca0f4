/*
 * Holds the observable UI state for a video list: loading and refreshing flags, the video items
 * and an add-error message. It also carries four user-action callbacks, each of which defaults to
 * its Default action object when not supplied.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class VideoListState(
    onRefresh: () -> Unit = DefaultRefreshAction(),
    onAddVideo: () -> Unit = DefaultAddVideoAction(),
    onDeleteVideo: (VideoItem) -> Unit = DefaultDeleteVideoAction(),
    onAddLimitReached: () -> Unit = DefaultAddLimitReachedAction()
) {
    val isLoading: ObservableState<Boolean> = mutableStateOf(false)
    val isRefreshing: ObservableState<Boolean> = mutableStateOf(false)
    val videos: ObservableState<List<VideoItem>> = mutableStateOf(emptyList<VideoItem>())
    val addErrorMessage: ObservableState<String> = mutableStateOf("")

    val onRefresh: () -> Unit = onRefresh
    val onAddVideo: () -> Unit = onAddVideo
    val onDeleteVideo: (VideoItem) -> Unit = onDeleteVideo
    val onAddLimitReached: () -> Unit = onAddLimitReached
    /**
     * This value is not a constructor parameter, so every instance uses the fixed cap of 15.
     */
    val videoLimit: Int = 15
}
