package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The compiled form of animateFloatAsState for the hand-compiled composables (Kotlin can't pass a Composer to a
 * composable). The caller's changed and defaults bits are those of the full signature; the visibility
 * threshold and the finished listener it leaves out are default.
 */
final class IeCompiledCalls {
    private IeCompiledCalls() {
    }

    static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                defaults | 4 | 16);
    }
}
