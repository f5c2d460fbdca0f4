package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A null list shows ContentSection, an empty list draws nothing, and anything else draws a
 * collapsible section that starts expanded.
 */
internal class ListSection(private val label: String) {
    @Composable
    operator fun invoke(list: List<Any?>?) {
        if (list == null) {
            ContentSection()
        } else if (list.isEmpty()) {
            return
        } else {
            list as List<Any>
            // Held by remember, so expansion survives recomposition but resets when the composable
            // leaves the composition.
            val expandedState = remember { mutableStateOf(true) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ExpandableHeader(stringResource(R.string.section_header), expandedState)
                // Expanding and collapsing each animate over 200 ms.
                AnimatedVisibility(
                    visible = expandedState.value,
                    modifier = Modifier,
                    enter = expandVertically(tween(200)),
                    exit = shrinkVertically(tween(200))
                ) {
                    AnimatedItemsContent(list, label)
                }
                // Outside AnimatedVisibility, so the 32 dp gap stays even while collapsed.
                SpacerComposable(
                    Modifier.height(32.dp)
                )
            }
        }
    }
}
