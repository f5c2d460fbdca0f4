package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Banner and refresh flags are held as Compose state, so readers recompose when they change.
 * [sections] and [services] are the screen's state lists (of S and V), created on the first load; they are Compose
 * state too, so the screen draws them once that load has set them.
 */
class RefreshUiState<S, V, B>(val onRefresh: () -> Unit) {
    var lastBanner: State<UploadSection>? = null
    var pendingBanner: State<UploadSection>? = null
    val banner: MutableState<B?> = mutableStateOf(null)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    var sections: SnapshotStateList<S>? by mutableStateOf(null)
    var services: SnapshotStateList<V>? by mutableStateOf(null)
}
