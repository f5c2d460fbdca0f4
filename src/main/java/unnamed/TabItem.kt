package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * isActive is observable state, so toggling it recomposes readers without copying the item.
 */
data class TabItem(
    val id: String,
    val title: String,
    val url: String,
    val isActive: MutableState<Boolean> = mutableStateOf(false)
) {
    /** [id] under the name the tab row and TaskRunner (a field read) use. */
    @JvmField val tabId: String = id

    /** [id] and [url] under the names the messenger overview's tab list (FragmentLambda) reads them by. */
    val tabIdentifier: String get() = id
    val appLink: String get() = url

    /** [title] under the name the tab row shows it by. */
    val tabTitle: String get() = title
}
