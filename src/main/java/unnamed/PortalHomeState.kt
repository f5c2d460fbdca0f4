/*
 * Holds Compose state whose readers recompose when it changes: two boolean flags that start false,
 * four nullable values that start null, and a refresh callback supplied by the caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PortalHomeState(
    val onRefresh: () -> Unit
) {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val banner: MutableState<BannerData?> = mutableStateOf(null)
    val servicesInfo: MutableState<NavigationLink?> = mutableStateOf(null)
    val certificatesInfo: MutableState<NavigationRequest?> = mutableStateOf(null)
    val quoteTemplateInfo: MutableState<NavigationTemplates?> = mutableStateOf(null)
}
