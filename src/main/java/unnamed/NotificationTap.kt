package unnamed

import androidx.compose.runtime.MutableState

/** A tap on the notification banner's icon: the banner's badge is cleared; [title] and [target] stay as they are. */
class NotificationTap(
    val showBadge: MutableState<Boolean>,
    val title: MutableState<String>,
    val target: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        showBadge.value = false
    }
}
