/*
 * Shows a seed panel laid out by a constraint-style multi-measure layout. In preview mode its
 * widget state is random; otherwise it has a zero notification count. RandomSeedScreen builds that
 * state once, runs a screen effect only outside preview, and gives SeedPanel a no-ripple click
 * action. SeedPanel remembers a measurer, a layout scope, a constraint set, a readiness flag and a
 * remeasure trigger, then shares them between the measure policy and the content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ConstraintLayoutScope's @PublishedApi constructor

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import kotlin.random.Random
// The constraint layout's pieces under the names this compiled layout uses (as NetworkAwareContent's).
import unnamed.DesignInfoSemantics as MeasurerSemantics
import unnamed.FillMeasurePolicy as LayoutMeasurePolicy
import unnamed.InlineConstraintSet as ScopeConstraints
import unnamed.ItemConsumer as LayoutMeasurer
import unnamed.ScreenEffect as ActionEffect

@Composable
fun RandomSeedScreen() {
    // remember keeps the random values fixed across recompositions; they change only when the
    // composable leaves and re-enters composition.
    val profileIconWidgetState = remember {
        if (UseForPreview.enabled) {
            val random = Random.Default
            val nextInt = random.nextInt()
            ProfileIconWidgetState(
                mutableStateOf(""),
                mutableStateOf(random.nextBoolean()),
                mutableStateOf(nextInt),
            )
        } else {
            // Outside preview only the notification amount is given, and the other fields take
            // their default values.
            ProfileIconWidgetState(notificationAmount = mutableStateOf(0))
        }
    }

    if (!UseForPreview.enabled) {
        val action = remember { ScreenEffectAction(0) }
        ActionEffect(action)
    }

    val onClick = remember { ScreenClickAction(0) }
    SeedPanel(
        modifier = Modifier.noRippleClickable(onClick),
        state = profileIconWidgetState,
    )
}

@Composable
fun SeedPanel(
    modifier: Modifier,
    state: ProfileIconWidgetState,
) {
    val density = LocalDensity.current
    val measurer = remember { LayoutMeasurer(density) }
    val layoutScope = remember { LayoutScope() }
    val ready = remember { mutableStateOf(false) }
    val constraints = remember { ScopeConstraints(layoutScope) }
    // never equal, so every write triggers a new measurement
    val remeasureTrigger = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The policy is rebuilt only when the measurer changes, because the constant second key never
    // changes.
    val measurePolicy = remember(measurer, 257) {
        LayoutMeasurePolicy(remeasureTrigger, measurer, constraints, ready)
    }
    // Receives the same ready flag and constraint set that the measure policy reads.
    val onHelpersChanged = remember { HelpersChangedAction(ready, constraints) }
    val semanticsProperties = remember(measurer) { MeasurerSemantics(measurer) }

    MultiMeasureLayout(
        modifier = modifier.semantics(mergeDescendants = false, properties = semanticsProperties),
        content = { SeedPanelContent(remeasureTrigger, layoutScope, onHelpersChanged, state) },
        measurePolicy = measurePolicy,
    )
}
