/*
 * Captures the arguments of one composable call and repeats that call when invoked with a
 * Composer. invoke discards the boxed Integer and passes every captured field, plus two recomputed
 * flag words, to coil3.compose.a.a. Nothing here changes after construction, so each invocation
 * repeats the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageRecompose implements Function2 {
    public final AsyncImageState model;

    public final String contentDescription;

    public final androidx.compose.ui.Modifier modifier;

    public final Function1 onStart;

    public final Function1 onSuccess;

    public final Alignment alignment;

    public final FloatSizeScale contentScale;

    public final float alpha;

    public final ColorFilterHolder colorFilter;

    public final int filterQuality;

    public final boolean crossfade;

    /**
     * Flag word for the first group of arguments; invoke sets its lowest bit before passing it
     * through ArrayUtils.spreadBits.
     */
    public final int changed;

    /**
     * Second flag word; unlike changed, it goes through ArrayUtils.spreadBits with no bit set
     * first.
     */
    public final int changedFlags;

    public AsyncImageRecompose(
            AsyncImageState model,
            String contentDescription,
            androidx.compose.ui.Modifier modifier,
            Function1 onStart,
            Function1 onSuccess,
            Alignment alignment,
            FloatSizeScale contentScale,
            float alpha,
            ColorFilterHolder colorFilter,
            int filterQuality,
            boolean crossfade,
            int changed,
            int changedFlags) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.crossfade = crossfade;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer $composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        int $dirty = ArrayUtils.spreadBits(changed | 1);
        int $dirty1 = ArrayUtils.spreadBits(changedFlags);
        coil3.compose.a.a(model, contentDescription, modifier, onStart, onSuccess, alignment, contentScale, alpha, colorFilter, filterQuality, crossfade, $composer, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
