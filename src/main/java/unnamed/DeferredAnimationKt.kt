/*
 * Compose helpers that remember transition objects and tie them to the composition lifecycle. Each
 * helper keeps its object across recompositions with remember, keyed on the transition or state it
 * belongs to. On each recomposition it pushes the newest target in. A DisposableEffect undoes the
 * registration when the key leaves composition. While the transition is seeking, the deferred and
 * child animations also get their seek preparation or their initial value.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import kotlin.LazyThreadSafetyMode
import androidx.compose.animation.core.TwoWayConverter

val disposeCallback: (ProgressState2) -> Unit = AnimationCanceller

/**
 * NONE mode does no locking, so the first read must come from a single thread.
 */
val lazyScope: Lazy<StateObserver> = lazy(LazyThreadSafetyMode.NONE, ScopeFactory)

@Composable
public fun <S, T, V> ComposeState<S>.rememberDeferredAnimation(
    deferred: TwoWayConverter2<T, V>,
    label: String = "DeferredAnimation"
): ComposeState<S>.DeferredAnimation<T, V> {
    // Keyed on the receiving transition, so a new transition gets a new DeferredAnimation and the
    // old one is dropped.
    val lazyAnim = remember(this) { DeferredAnimation(deferred, label) }
    DisposableEffect(lazyAnim, remember(this, lazyAnim) { BoundAdapterFactory(this, lazyAnim) })
    // Runs on every recomposition while seeking, not just once.
    if (isSeeking()) {
        lazyAnim.prepareSeeking()
    }

    return lazyAnim
}

@PublishedApi
@Composable
internal fun <S, T, V> ComposeState<S>.rememberDeferredTransition(
    initial: T,
    target: T,
    animationSpec: FiniteAnimationSpec<T>,
    converter: TwoWayConverter<T, V>
): ComposeState<S>.ListenerToken<T, V> {
    val animationState = remember(this) {
        ListenerToken(
            initial,
            AnimationHelpers.initialVector(converter, target),
            converter
        )
    }
    // While seeking, both ends are replaced so the animation can be scrubbed between them;
    // otherwise only the target moves and the current value is kept.
    if (isSeeking()) {
        animationState.updateInitialAndTarget(initial, target, animationSpec)
    } else {
        animationState.updateTargetValue(target, animationSpec)
    }
    DisposableEffect(animationState, remember(this, animationState) { ChildRegistrationLambda(this, animationState) })

    return animationState
}

@Composable
public fun <S> rememberTransition(
    transitionState: ValueHolder2<S>,
    label: String?
): ComposeState<S> {
    val transition = remember(transitionState) {
        ComposeState(transitionState, null, label)
    }
    // Copies the state holder's current value into the target on each recomposition, so changes to
    // the holder drive the transition.
    transition.updateTarget(transitionState.shadowState.value)
    DisposableEffect(transition, remember(transition) { StateDisposer(transition) })

    return transition
}

@Composable
public fun <T> rememberTransitionFor(
    targetState: T,
    label: String? = null
): ComposeState<T> {
    // Remembered with no key, so the ValueHolder2 is built once from the first targetState; later
    // values arrive only through updateTarget.
    val value = remember {
        ComposeState(ValueHolder2(targetState), null, label)
    }
    value.updateTarget(targetState)
    DisposableEffect(value) {
        ParagraphResetter(value)
    }

    return value
}
