/*
 * Animates the laid-out size of content as a transition moves between states of type S.
 * AnimatedSizeNode measures its child and looks up the target size for each state in sizeMap. It
 * animates toward that size with the spec from specState, or a spring if there is none, and places
 * the child aligned inside the animated box. The start and end states come from the wrapped
 * transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.core.animate

internal class AnimatedSizeTransition<S>(
    private val transitionState: ComposeState<S>,
    private var alignment: Alignment
) : Reducer<S> {
    /**
     * Holds the recorded size for each state; a state with no entry is read as a 0x0 size
     * everywhere below.
     */
    internal val sizeMap: GroupHashMap<S, State<IntSize>> = SwissTableControl.newHashMap()
    private val lookaheadSize: MutableState<IntSize> = mutableStateOf(IntSize(0, 0))

    /**
     * Stores the transform on the holder it was given and returns that same holder, so no new
     * holder is created.
     */
    override fun reduce(holder: ScreenStateHolder, transform: DualValueTransform): ScreenStateHolder {
        holder.transform = transform
        return holder
    }

    override fun getEndState(): S {
        return this.transitionState.transition.endState
    }

    override fun getStartState(): S {
        return this.transitionState.transition.startState
    }

    override fun matchesStates(first: Any?, second: Any?): Boolean {
        return ValuePairMatcher.matchesPair(this, first, second)
    }

    /**
     * Holds an expanded flag in observable state; resolve ignores density and previous and returns
     * this same instance.
     */
    class FlagModifier(expanded: Boolean) : ModifierResolver {
        val expandedState: MutableState<Boolean> = mutableStateOf(expanded)

        override fun resolve(density: ComposeScene3d, previous: Any?): Any {
            return this
        }
    }

    inner class AnimatedSizeNode(
        private val sizeAnimation: ComposeState<S>.DeferredAnimation<IntSize, AnimationVector2D>,
        private val specState: MutableValue<TransitionFactory?>
    ) : IntrinsicModifierNode() {

        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val placeable = measurable.measure(constraints)
            // The first lambda picks a spec per segment from that segment's start and end sizes;
            // the second maps any state to its recorded size.
            val animatedSize = sizeAnimation.animate(
                { segment ->
                    val endSize = sizeMap.get(segment.endState)?.value ?: IntSize(0, 0)
                    val startSize = sizeMap.get(segment.startState)?.value ?: IntSize(0, 0)
                    // The spec is created from the end size first, then the start size; with no
                    // factory set, spring() is the fallback.
                    specState.value?.createSpec(endSize, startSize) ?: spring()
                },
                { state -> sizeMap.get(state)?.value ?: IntSize(0, 0) }
            )
            // During lookahead the child's measured size is reported directly rather than the
            // animated in-between value.
            val size: IntSize =
                if (isLookingAhead) IntSize(placeable.width, placeable.height) else animatedSize.value
            return layout(size.width, size.height) {
                // Alignment always uses Ltr whatever the real layout direction; for example,
                // Center with a child 100 wide in a box 60 wide gives an x offset of (60-100)/2 =
                // -20.
                val offset = alignment.align(
                    IntSize(placeable.width, placeable.height),
                    size,
                    LayoutDirection.Ltr
                )
                placeable.placeRelative(offset)
            }
        }
    }
}
