/*
 * Function of (Composer, Int) that calls DatePickerSection with the modifier, DatePickerState and
 * content function captured at construction, passing along the composer it is called with.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithCallback implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DatePickerState state;
    public final Function1 content;
    public final int changedFlags;

    public ComposeLambdaWithCallback(androidx.compose.ui.Modifier controllerKeys, DatePickerState state, Function1 content, int i) {
        this.modifier = controllerKeys;
        this.state = state;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before spreadBits, so stored flags of 6 and of 7 both enter as 7.
        int flag = ArrayUtils.spreadBits(this.changedFlags | 1);
        DatePickerState state = this.state;
        Function1 content = this.content;
        DatePickerSectionKt.DatePickerSection(this.modifier, state, content, composer, flag);
        return Unit.INSTANCE;
    }
}
