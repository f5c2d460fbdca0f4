/*
 * Packages the arguments of a LogoutDialogButton call so the composable can be run again later as
 * a function of a Composer and an Integer. A static helper also wraps a block as a remembered
 * composable lambda stored under a key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final MutableState value;
    public final int changed;

    public ComposableLambda2(Modifier modifier, long color, MutableState mutableValue, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.value = mutableValue;
        this.changed = changed;
    }

    /** The remembered restartable lambda of block under key (the runtime's composableLambda; ProviderContent's name). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberInvalidatable(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked on the line above, so a null or
        // non-Integer value throws. The flags passed on are the captured changed value with its
        // lowest bit set, run through spreadBits.
        int updatedChanged = ArrayUtils.spreadBits(this.changed | 1);
        MutableState mutableValue = this.value;
        LogoutDialogKt.LogoutDialogButton(this.modifier, this.color, mutableValue, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
