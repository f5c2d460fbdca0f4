/*
 * Holds every argument of a StyledComposables.Content call so the call can be replayed later as a
 * two-argument function. The function takes a Composer and an Integer. Each invoke reruns Content
 * with the stored modifier, the two float values, the two colors, the enabled flag and the flags,
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStyledLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final long firstColor;
    public final androidx.compose.ui.Modifier modifier;
    public final long secondColor;
    public final float trailingValue;
    public final float leadingValue;

    public ComposableStyledLambda(androidx.compose.ui.Modifier modifier, float f, float f2, long j, long j2, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.leadingValue = f;
        this.trailingValue = f2;
        this.firstColor = j;
        this.secondColor = j2;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The second argument is cast to Integer and null-checked, but
        // its value plays no part.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get their lowest bit set before ArrayUtils.updateChangedFlags
        // derives the value passed on. The default flags are forwarded untouched.
        int flags = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        boolean z = this.enabled;
        int defaultFlags = this.defaultFlags;
        StyledComposables.Content(this.modifier, this.leadingValue, this.trailingValue, this.firstColor, this.secondColor, z, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
