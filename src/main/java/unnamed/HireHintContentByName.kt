package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The mark-as-hired hint in the form the events sheet calls it by name (MarkAsHiredBottomSheetFragment):
 * the hire button loads while [isLoading]; [isRefreshing] is the state its hint toggle shows. The
 * trailing parameter only sets this form apart from HireHintContent(hideHintState, isLoading, markAsHired).
 */
@Composable
fun HireHintContent(
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    markAsHired: () -> Unit,
    @Suppress("UNUSED_PARAMETER") byName: Unit = Unit,
) = HireHintContent(hideHintState = isRefreshing, isLoading = isLoading, markAsHired = markAsHired)
