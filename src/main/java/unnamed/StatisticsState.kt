/*
 * Groups Compose snapshot state for five integer statistics, each starting at -1, and a statistics
 * URL starting as an empty string. The properties are vals, so updates go through each state's
 * value and composables reading them recompose.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

internal class StatisticsState() {
    val durationInDays: MutableIntState = mutableIntStateOf(-1)
    val pairCount: MutableIntState = mutableIntStateOf(-1)
    val quoteCount: MutableIntState = mutableIntStateOf(-1)
    val confirmedContactCount: MutableIntState = mutableIntStateOf(-1)
    val wonOrderCount: MutableIntState = mutableIntStateOf(-1)
    val confirmedContactStatisticsUrl: MutableState<String> = mutableStateOf("")
}
