package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults describe the initial screen: not loading, not refreshing, no templates, no add URL.
 */
data class QuoteTemplateOverviewStateHolder(
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false),
    val templates: MutableState<List<QuoteTemplateLocal>> = mutableStateOf(listOf()),
    val addUrl: MutableState<String?> = mutableStateOf(null)
) {
    /** [addUrl] under the field name the add action (QuoteTemplateOpenAction) reads it by. */
    @JvmField
    val query: MutableState<String?> = addUrl
}
