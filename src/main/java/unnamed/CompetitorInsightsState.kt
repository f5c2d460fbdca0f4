/*
 * Holds the Compose state of an insights screen: loading and expansion flags, a text size, the
 * competitor list, the screen's own entry and the fetchInsights callback, which this class stores
 * but never calls itself.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CompetitorInsightsState(
    val fetchInsights: () -> Unit,
) {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    /** [expanded] under the name the insights screen opens its explanation dropdown by (PullRefreshKt2's FtDropdownContent). */
    val title: MutableState<Boolean> get() = expanded
    val hintTextSize: MutableState<Int> = mutableStateOf(0)

    val competitors :  MutableState<List<CompetitorInsights>> = mutableStateOf(emptyList())

    /**
     * Starts as a placeholder entry that stays until real data is written into this state.
     */
    val ownInsights: MutableState<CompetitorInsights> = mutableStateOf(
        CompetitorInsights(
            0.0F,
            false,
            OpenStatus.OPEN,
            "",
            0,
            "",
            0,
            false,
            "",
            Colors.colorOnWhite
        )
    )
}
