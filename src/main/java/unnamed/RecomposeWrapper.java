/*
 * Holds the arguments of one ImageButtonJava.ImageButton call and repeats that call when invoked
 * with a Composer. The modifier, painter, two floats, enabled flag, durationMillis, count and
 * click callback are passed in constructor order, followed by two flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final Painter styleState;

    public final float startValue;

    public final float endValue;

    public final boolean enabled;

    public final long durationMillis;

    public final int count;

    public final Function0 onClick;

    /**
     * Flag word whose lowest bit invoke sets before ArrayUtils.spreadBits converts it.
     */
    public final int changed;

    /**
     * Passed to ImageButton exactly as stored, with no bit set and no spreadBits conversion.
     */
    public final int changedFlags;

    public RecomposeWrapper(
            androidx.compose.ui.Modifier modifier,
            Painter styleState,
            float startValue,
            float endValue,
            boolean enabled,
            long durationMillis,
            int count,
            Function0 onClick,
            int changed,
            int changedFlags) {
        this.modifier = modifier;
        this.styleState = styleState;
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer $composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        int $dirty = ArrayUtils.spreadBits(changed | 1);
        Function0 function0 = this.onClick;
        int i2 = changedFlags;
        ImageButtonJava.ImageButton(modifier, styleState, startValue, endValue, enabled, durationMillis, count, function0, $composer, $dirty, i2);
        return Unit.INSTANCE;
    }
}
