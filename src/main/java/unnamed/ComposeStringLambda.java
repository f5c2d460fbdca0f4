/*
 * Function2 that calls LabelTextKt2.LabelText for the passed Composer with the captured modifier,
 * text and second int, in the order LabelText takes them: spread flags, the int, composer,
 * modifier, text. The Integer argument is ignored, and the flags get their lowest bit set first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStringLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final String $text;
    public final int $updatedList;

    public ComposeStringLambda(androidx.compose.ui.Modifier modifier, String str, int i, int i2) {
        this.$modifier = modifier;
        this.$text = str;
        this.$changed = i;
        this.$updatedList = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int spreadBits = ArrayUtils.spreadBits(this.$changed | 1);
        LabelTextKt2.LabelText(spreadBits, this.$updatedList, composer, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
