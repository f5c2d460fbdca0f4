package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Text placed 40.dp below the top of its constraint reference.
 */
@Composable
fun ContentSlotPool.ConstrainedText(
    text: String,
    constraintRef: ScrollAnchorState,
) {
    // Same top padding as the 40.dp above, so this text starts 40.dp below its constraint
    // reference.
    val modifier = Modifier.padding(top = 40.dp)
    val constraints = remember { TextConstraints() }
    val constrainedModifier = modifier.withNodeModifier(constraintRef, constraints)
    Text(
        text,
        modifier = constrainedModifier,
        color = LocalColorScheme.current.textColor,
        style = LocalTypography.current.bodyMedium,
    )
}

/**
 * Full-width box that lays out its content with an inline constraint set; the measurer,
 * scope and measure policy are remembered across recompositions.
 */
@Composable
fun ProgressIndicator(
    text: String,
    progressState: MutableValue<Boolean>,
) {
    val modifier = f.c.background(LocalColorScheme.current.backgroundColor, RectangleShape)
    val density = LocalDensity.current
    // The measure policy and semantics are keyed on this measurer, so a new instance would rebuild
    // both.
    val measurer = remember { Measurer(density) }
    val scope = remember { ContentSlotPool() }
    val remeasureRequested = remember { mutableValueOf(false) }
    val constraintSet = remember { InlineConstraintSet(scope) }
    // A never-equal policy makes every write of Unit count as a change, so readers are invalidated
    // although the value stays the same.
    val contentTracker = remember {
        neverEqualPolicy()
        mutableValueWithPolicy(Unit, NeverEqualPolicy)
    }
    val measurePolicy = remember(measurer, 257) {
        ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested)
    }
    // Holds the same remeasure flag and constraint set that the measure policy receives.
    val onHelpersChanged = remember { HelpersChangedHandler(remeasureRequested, constraintSet) }
    val semantics = remember(measurer) { MeasurerSemantics(measurer, 0) }
    MultiMeasureLayout(
        modifier.withSemantics(false, semantics),
        composableContent(
            1200550679,
            ProgressContent(contentTracker, scope, onHelpersChanged, text, progressState)
        ),
        measurePolicy,
    )
}

/**
 * Percentage readout of [progress], rounded and clamped to 0..100.
 */
@Composable
fun ContentSlotPool.PercentageText(
    progress: Float,
    constraintRef: ScrollAnchorState,
    anchorReferenceTop: ScrollAnchorState,
) {
    val modifier = Modifier.padding(top = 20.dp)
    // Keyed on the anchor so the constraints are rebuilt when it changes instead of keeping the
    // old reference.
    val constraints = remember(anchorReferenceTop) { AnchoredConstraints(anchorReferenceTop, 0) }
    val constrainedModifier = modifier.withNodeModifier(constraintRef, constraints)
    // Progress 0.456 gives 45.6, rounded to "46%"; 1.3 gives 130 and shows "100%"; a negative
    // value shows "0%".
    Text(
        "${(100 * progress).roundToInt().coerceIn(0, 100)}%",
        modifier = constrainedModifier,
        color = LocalColorScheme.current.textColor,
        style = LocalTypography.current.bodyMedium,
    )
}

@Composable
fun ContentSlotPool.ActionButton(
    constraintRef: ScrollAnchorState,
) {
    val modifier = f.l(Modifier, 64f)
    val constraints = remember { IndicatorConstraints() }
    val constrainedModifier = modifier.withNodeModifier(constraintRef, constraints)
    LoadingIndicator(6, 0, 384, 24, LocalColorScheme.current.accentColor, 0L, constrainedModifier)
}
