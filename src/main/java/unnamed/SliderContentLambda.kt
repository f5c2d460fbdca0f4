/*
 * Places the three children under fresh references, and the percentage text also receives the
 * title's reference. The callback is recorded as a side effect only when composing changed the
 * scope's helpers hash.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState

/**
 * Content of the slider layout: places the button, the title and the progress text and
 * records a side effect when the layout helpers changed while composing.
 */
class SliderContentLambda(
    val contentTracker: MutableState<Unit>,
    val scope: LayoutScope,
    val onHelpersChanged: () -> Unit,
    val sliderTitle: String,
    val progress: MutableState<Float>
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 masks to 2 and can skip; 3 masks to 3 and composes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            // Captured before the children compose so any change they cause to the helpers shows
            // up in the comparison below.
            val previousHelpersHashCode = scope.helpersHashCode
            val refScope = createRefsGroup(scope, composer, 80328315).scope
            val buttonRef = refScope.createRef()
            val titleRef = refScope.createRef()
            val progressRef = refScope.createRef()
            ActionButton(scope, buttonRef, composer, 8)
            ConstrainedText(scope, sliderTitle, titleRef, composer, 8)
            PercentageText(scope, progress.value, progressRef, titleRef, composer, 8)
            composer.endReplaceableGroup()
            if (scope.helpersHashCode != previousHelpersHashCode) {
                composer.recordSideEffect(onHelpersChanged)
            }
        }
    }
}
