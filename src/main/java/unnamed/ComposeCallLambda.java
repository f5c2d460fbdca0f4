/*
 * Holds the arguments for one StyledText call and replays it. invoke casts its first argument to a
 * Composer and calls StyledText with the stored modifier, label, value, flags, style, offset and
 * start index.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final long value;
    public final int flags;
    public final TextStyle type;
    public final long offset;
    public final int startIndex;
    public final int changedFlags;

    public ComposeCallLambda(androidx.compose.ui.Modifier modifier, String label, long value, int flags, TextStyle type, long offset, int startIndex, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.flags = flags;
        this.type = type;
        this.offset = offset;
        this.startIndex = startIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = changedFlags;
        // The low bit is forced on before spreadBits, so a stored value of 6 goes in as 7; this
        // local shadows the field of the same name.
        int changedFlags = FlagBits.spreadBits(i | 1);
        long j = offset;
        int startIndex = this.startIndex;
        StyledTextKt.StyledText(modifier, label, value, flags, type, j, startIndex, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
