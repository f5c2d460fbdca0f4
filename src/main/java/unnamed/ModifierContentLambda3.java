/*
 * A Function2 over a Composer and an Integer. It keeps the modifier, the DatePickerState style,
 * the change callback and both flag words, and calls DatePickerHostKt.DatePicker again with them.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda3 implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final DatePickerState style;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierContentLambda3(androidx.compose.ui.Modifier modifier, DatePickerState style, Function1 onChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Bit 0 is ORed into changedFlags before spreadBits, while defaultFlags passes through
        // unchanged. The second argument must be a non-null Integer, or the getClass() line
        // throws; its value is not read.
        DatePickerHostKt.DatePicker(this.modifier, this.style,
                this.onChange, composer, ArrayUtils.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
