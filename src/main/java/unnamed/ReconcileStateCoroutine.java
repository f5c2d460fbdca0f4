/*
 * Moves a toggle's animated Dp position to a target value. If the current value already equals the
 * target, it finishes at once. Otherwise it either snaps straight there or animates with a spec
 * picked from the offset it rests at. invoke builds a fresh instance through create and runs
 * invokeSuspend, which uses label to pick up again after a suspension.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReconcileStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatableState<Dp, SingleValueVector> $animationState;
    public final float $dp;
    public final ToggleStyling $styling;
    public final InteractionListener $toggleLeftListener;
    public final boolean $toggleRight;
    /**
     * 0 means not started, 1 means waiting on snapTo, and 2 means waiting on the animation.
     */
    public int label;

    public ReconcileStateCoroutine(AnimatableState<Dp, SingleValueVector> animationState, float dp, boolean toggleRight, ToggleStyling styling, InteractionListener toggleLeftListener, Continuation<? super ReconcileStateCoroutine> completion) {
        // Arity 2 matches the two arguments: the scope and the continuation.
        super(2, (Continuation) completion);
        this.$animationState = animationState;
        this.$dp = dp;
        this.$toggleRight = toggleRight;
        this.$styling = styling;
        this.$toggleLeftListener = toggleLeftListener;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance with the same captured values starts at label 0, so each invocation runs
        // the body from the start.
        return (Continuation<Unit>) (Continuation) new ReconcileStateCoroutine(this.$animationState, this.$dp, this.$toggleRight, this.$styling, this.$toggleLeftListener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReconcileStateCoroutine) (Object) create((LaunchScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $safeAnyResult) {
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // Labels 1 and 2 mean the awaited call has finished, so the only step left is to
            // rethrow its failure, if any.
            if (this.label != 1 && this.label != 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure($safeAnyResult);
        } else {
            ResultKt.throwOnFailure($safeAnyResult);
            float value2 = ((Dp) this.$animationState.valueState.getValue()).value;
            // When the position already equals dp, nothing is snapped or animated.
            if (!Dp.equalsImpl(value2, this.$dp)) {
                if (!this.$toggleRight) {
                    // label is set before the call, so a resumption lands in the finished branch
                    // rather than starting over.
                    this.label = 1;
                    if (this.$animationState.snapTo(new Dp(this.$dp), this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                } else {
                    // For example, resting at styling.firstOffset gives WithDelay(0). Resting at
                    // thirdOffset or secondOffset gives a no-op listener. Any other position
                    // passes a null spec.
                    float result = ((Dp) this.$animationState.valueState.getValue()).value;
                    // The animation spec depends on the position the toggle currently rests at.
                    InteractionListener spec = Dp.equalsImpl(result, this.$styling.firstOffset) ? new DelaySpecs.WithDelay(0L)
                            : Dp.equalsImpl(result, this.$styling.thirdOffset) ? new NoOpPlaceholder()
                            : Dp.equalsImpl(result, this.$styling.secondOffset) ? new NoOpInteractionListener() : null;
                    this.label = 2;
                    if (TransitionSpecs.animateFloatVisibility(this.$animationState, this.$dp, spec, this.$toggleLeftListener, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
            }
        }
        // Reached only when no call suspended, or after a resumption has finished.
        return Unit.INSTANCE;
    }
}
