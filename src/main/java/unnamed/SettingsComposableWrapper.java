/*
 * Stores the arguments of one SettingsContent.render call so the composable can be re-invoked
 * later with a new composer. The integer argument is checked and ignored, and the stored flags are
 * recomputed for each call.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableWrapper implements Function2 {
    public final int flags;
    public final HashMap map;
    public final androidx.compose.runtime.MutableState state;
    public final Marker2 params;
    public final SduiNumericInputModel style;

    public SettingsComposableWrapper(Marker2 params, androidx.compose.runtime.MutableState state, SduiNumericInputModel style, HashMap map, int flags) {
        this.params = params;
        this.state = state;
        this.style = style;
        this.map = map;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).getClass();

        // Bit 0 is set before spreadBits, so stored flags 4 are passed through as 5.
        int flags = ArrayUtils.spreadBits(this.flags | 1);
        androidx.compose.runtime.MutableState mutableValue = this.state;
        HashMap hashMap = this.map;

        SettingsContent.render(params, mutableValue, style, hashMap, composer, flags);
        return Unit.INSTANCE;
    }
}
