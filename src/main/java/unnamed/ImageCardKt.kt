/*
 * Lays out an image card through a custom Layout whose measure policy shares a remembered
 * measurer, constraint set and two state flags with the content. The content gets
 * onHelpersChanged, which flips remeasureRequested and marks the constraint set dirty, so the
 * policy sees a state change and measures again. contentTracker uses neverEqualPolicy, so every
 * write counts as a change even though it always holds Unit.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** A card that displays an image and a label. */
@Composable
fun ImageCard(
    modifier: Modifier,
    imageUrl: String,
    type: Color2?,
    label: String?
) {
    val sizedModifier = androidx.compose.foundation.layout.f.p(
        androidx.compose.foundation.layout.f.e(modifier, 80f), 60f
    )
    val density = LocalDensity.current

    val measurer = remember { CardMeasurer(density) }
    val scope = remember { CardLayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { CardConstraintSet(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Keyed on measurer and a constant, so the policy is rebuilt only when the measurer instance
    // changes; the other objects it captures are remembered themselves.
    val measurePolicy = remember(measurer, 257) {
        CardMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested)
    }
    val onHelpersChanged: () -> Unit = remember {
        {
            // Toggling guarantees the new value differs from the old one, so each call is a real
            // state change; a plain set to true would stop notifying after the first call.
            remeasureRequested.value = !remeasureRequested.value
            constraintSet.markDirty()
        }
    }
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(measurer) {
        { measurer.applySemantics(this) }
    }

    Layout(
        modifier = sizedModifier.semantics(mergeDescendants = false, properties = semanticsProperties),
        content = {
            ImageCardContent(contentTracker, scope, onHelpersChanged, type, imageUrl, label)
        },
        measurePolicy = measurePolicy
    )
}
