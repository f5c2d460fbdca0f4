/*
 * Holds Compose state for a profile icon widget: an icon URL, a badge flag and a count. Outside
 * previews, every construction, copy included, launches a coroutine in CoroutineUtils.scope(), and
 * copies share the same state objects.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

data class ProfileIconWidgetState(
    val profileIconUrl: MutableState<String> = mutableStateOf(""),

    val showNotificationBadge: MutableState<Boolean> = mutableStateOf(false),

    val notificationAmount: MutableState<Int> = mutableStateOf(0)
) {
    init {
        val scope = CoroutineUtils.scope()
        if (!PreviewFlag.isPreview) {
            scope.launch {
            }
        }
    }
}
