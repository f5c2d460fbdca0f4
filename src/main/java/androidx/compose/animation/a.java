/*
 * Forwards calls to the library's animated-visibility composables in their compiled form, where
 * each call carries the Composer, the changed flags and a defaults mask. Each ComposableLambda
 * overload casts its content to Function3 and calls its sibling, so all content reaches
 * AnimatedVisibilityKt through the Function3 overloads. No state is kept between calls.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's lost name for the composables of AnimatedVisibility.kt, called in their compiled form
 * (explicit Composer, changed flags and default mask).
 */
public final class a {
    /**
     * No instances exist; every member is static.
     */
    private a() {
    }

    /** AnimatedEnterExitImpl with the library's default lookahead callback. */
    public static <T> void a(Transition<T> transition, Function1<? super T, Boolean> visible, Modifier modifier,
            EnterTransition enter, ExitTransition exit,
            Function2<? super EnterExitState, ? super EnterExitState, Boolean> shouldDisposeBlock,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // The seventh argument is null, and the mask 1 << 6 = 64 sets only its bit (transition is
        // bit 0, content bit 7), so the library substitutes its own value there while the other
        // arguments pass through as given.
        AnimatedVisibilityKt.AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, null,
                content, composer, changed, 1 << 6);
    }

    /** AnimatedVisibility(visibleState, ...). */
    public static void d(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // A defaults mask of 0 means every argument is used as passed, with none replaced by the
        // library's default.
        AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed, 0);
    }

    /** [d] with a remembered composable lambda as its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed) {
        // The raw cast sends this call to the Function3 overload; without it, overload resolution
        // would pick this ComposableLambda overload again and recurse until the stack overflows.
        d(visibleState, modifier, enter, exit, label, (Function3) content, composer, changed);
    }

    /** AnimatedVisibility(visible, ...). */
    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // The caller's defaults mask goes through unchanged, so any bit it sets makes the library
        // ignore the matching argument.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** [e] with a remembered composable lambda as its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // As in the visibleState overload, the cast selects the Function3 sibling instead of
        // calling this method again.
        e(visible, modifier, enter, exit, label, (Function3) content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visible, ...). */
    public static void f(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // Same forwarding as e: the changed flags and the defaults mask reach the library exactly
        // as the caller built them.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visible, ...) with a remembered composable lambda as its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // Casting to the raw Function3 picks the overload above rather than this one.
        f(visible, modifier, enter, exit, label, (Function3) content, composer, changed, defaults);
    }
}
