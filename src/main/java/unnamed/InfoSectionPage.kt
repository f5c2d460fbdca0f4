package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * The tutorial pager's first page ([PagerContentHolder], index 0): the constraint layout whose content is
 * [InboxTutorialScreen] (image "inbox_tutorial_screen_1", the "Jobs" / "Chats" example). Built the way
 * ImageCard builds its compiled ConstraintLayout: measurer, scope, inline constraint set, remeasure trigger,
 * measure policy, and the helpers-changed step that remeasures and marks the set dirty. The page fills the pager.
 */
@Composable
fun InfoSection() {
    val density = LocalDensity.current

    val measurer = remember { CardMeasurer(density) }
    val scope: RefLayoutScope = remember { InlineScopeHelpers.create() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { InlineConstraintSet(scope) }
    // neverEqualPolicy makes each write, even of Unit, notify readers and trigger remeasure.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember(measurer, 257) {
        FillMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested)
    }
    val onHelpersChanged: () -> Unit = remember {
        {
            remeasureRequested.value = !remeasureRequested.value
            constraintSet.markDirty()
        }
    }
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(measurer) {
        { measurer.applySemantics(this) }
    }
    val content = remember(contentTracker, scope, onHelpersChanged) {
        InboxTutorialScreen(contentTracker, scope, onHelpersChanged)
    }

    Layout(
        modifier = Modifier.fillMaxSize().semantics(mergeDescendants = false, properties = semanticsProperties),
        content = { content() },
        measurePolicy = measurePolicy
    )
}
