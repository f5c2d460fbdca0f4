/*
 * Stacks the customer filter section and a circular reveal in one top-start Box. One remembered
 * offset is shared between them: the section receives it as mutable state, and the reveal reads
 * its current value as the centre. The reset callback launches DelayedDismissAction in the
 * composable's coroutine scope. FilterHeader is composed only while the filters are expanded.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

@Composable
fun circleReveal(state: FilterHeaderState) {
    // Starts at the origin and survives recomposition.
    val center = remember {
        mutableStateOf(Offset(0f, 0f))
    }
    val coroutineScope = rememberCoroutineScope()
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        CustomerFilterSection(
            state,
            circleCenter = center,
            resetFilters = remember(state, coroutineScope) {
                { coroutineScope.launch(block = DelayedDismissAction(state)) }
            }
        )
        CircularReveal(
            modifier = Modifier.fillMaxWidth(),
            visible = state.filtersAndSearchExpanded,
            center = center.value,
            animationDuration = 0,
        ) {
            // Skips composing the header entirely when collapsed, not just hiding it.
            if (state.filtersAndSearchExpanded.value) {
                FilterHeader(state)
            }
        }
    }
}
