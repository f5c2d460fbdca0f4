/*
 * Draws a full-width, 164 dp tall layout on the theme background. Its custom measure policy shares
 * remembered state with the action buttons content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun PagerScreen(
    modifier: Modifier,
    pagerState: PagerHost,
    hasNetworkConnection: MutableState<Boolean>,
) {
    val theme = LocalTheme.current
    val layoutModifier =
        modifier
            .fillMaxWidth()
            .height(height = 164.dp)
            .background(color = theme.background)
    val density = LocalDensity.current
    // Created once, so it keeps the first density even if the density later changes.
    val measurer = remember { LayoutMeasurer(density) }
    val layoutScope = remember { LayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    // The constraints share the remembered layout scope that the content also receives.
    val constraints = remember { LayoutConstraints(layoutScope) }
    // Never-equal policy: every write of Unit notifies the readers
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Rebuilt only when the measurer changes, because the constant key never changes.
    val measurePolicy =
        remember(measurer, 257) {
            CustomMeasurePolicy(contentTracker, measurer, constraints, remeasureRequested)
        }
    // Passed to the content as its change callback and built from the same remeasure flag and
    // constraints that the measure policy holds.
    val onHelpersChanged = remember { RequestRemeasure(remeasureRequested, constraints) }
    // The semantics come from the measurer and are rebuilt along with it.
    val semanticsProperties = remember(measurer) { MeasurerSemantics(measurer, 1) }
    Layout(
        modifier = layoutModifier.semantics(mergeDescendants = false, properties = semanticsProperties),
        content =
            ActionButtonsContent(
                contentTracker,
                layoutScope,
                onHelpersChanged,
                pagerState,
                hasNetworkConnection,
            ),
        measurePolicy = measurePolicy,
    )
}
