/*
 * Each entry remembers its transition spec, exit transition, child data, measure policy,
 * visibility test and dispose test in composer slots. These are passed with the entry's body to
 * the library's visibility composable. The transition's current segment target decides whether
 * this entry gets no exit or the spec's initial content exit.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition

/**
 * Composes one entry of an animated content transition, the entry being [contentState].
 */
class AnimatedContentItem(
    val transition: Transition<Any?>,
    val contentState: Any?,
    val transitionSpec: (ContentTransitionScope<Any?>) -> ContentTransform,
    val scope: ContentTransitionScopeImpl<Any?>,
    val contentStates: StateList<Any?>,
    val content: ComposableContent
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags report no change and the composer may skip, the whole group is skipped
        // and the earlier output stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each rememberedValue and updateRememberedValue pair reads and writes the next
            // remembered slot in turn, so these blocks must stay in this order on every pass or a
            // value would be read from another block's slot.
            var transform = composer.rememberedValue()
            if (transform === Composer.Empty) {
                // The spec is evaluated once per entry and kept, so a later change to
                // transitionSpec does not reach this stored transform.
                transform = transitionSpec(scope)
                composer.updateRememberedValue(transform)
            }
            transform as ContentTransform
            // The entry that is the current target does not run an exit transition.
            val targetChanged = composer.changed(transition.segment.targetState == contentState)
            var exit = composer.rememberedValue()
            // The exit is rebuilt only when this entry's target status flips: an entry that was
            // the target keeps ExitTransition.None until the target moves to another state, then
            // it takes the spec's exit.
            if (targetChanged || exit === Composer.Empty) {
                exit = if (transition.segment.targetState == contentState) {
                    ExitTransition.None
                } else {
                    // Calls the spec again instead of using the stored transform, so the exit
                    // comes from a fresh evaluation.
                    transitionSpec(scope).initialContentExit
                }
                composer.updateRememberedValue(exit)
            }
            exit as ExitTransition
            var childData = composer.rememberedValue()
            if (childData === Composer.Empty) {
                // Created once with the entry's target status at that moment; the stored object is
                // kept and its flag is refreshed on every pass below.
                childData = ContentTransitionScopeImpl.ChildData(contentState == transition.targetStateValue.value)
                composer.updateRememberedValue(childData)
            }
            childData as ContentTransitionScopeImpl.ChildData
            val enter = transform.targetContentEnter
            val transformChanged = composer.changedInstance(transform)
            var measure = composer.rememberedValue()
            // The measure policy depends on the transform, so a new instance of it replaces the
            // stored policy.
            if (transformChanged || measure === Composer.Empty) {
                measure = ContentLayoutMeasure(transform)
                composer.updateRememberedValue(measure)
            }
            val layoutModifier =
                Modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            // Written on every pass because childData is remembered and would otherwise keep its
            // first value.
            childData.isTarget.value = contentState == transition.targetStateValue.value
            val modifier = layoutModifier.then(childData)
            val stateChanged = composer.changedInstance(contentState)
            var visible = composer.rememberedValue()
            // The visibility test captures contentState, so it is rebuilt when that instance
            // changes.
            if (stateChanged || visible === Composer.Empty) {
                visible = IsContentVisible(contentState)
                composer.updateRememberedValue(visible)
            }
            val exitChanged = composer.changedObject(exit)
            var shouldDispose = composer.rememberedValue()
            // The dispose test captures the exit, so a different exit object rebuilds it.
            if (exitChanged || shouldDispose === Composer.Empty) {
                shouldDispose = ShouldDisposeContent(exit)
                composer.updateRememberedValue(shouldDispose)
            }
            androidx.compose.animation.a.a(
                transition,
                visible as (Any?) -> Boolean,
                modifier,
                enter,
                exit,
                shouldDispose as (Any?, Any?) -> Boolean,
                composableLambda(-616195562, AnimatedContentBody(contentStates, contentState, scope, content), composer),
                composer,
                12582912
            )
        }
    }
}
