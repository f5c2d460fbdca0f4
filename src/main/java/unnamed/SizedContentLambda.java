/*
 * Compose restart lambda that calls LabelText again with the seven values captured at the first
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    public final String $label;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $seed;
    public final int $style;
    public final int $type;

    public SizedContentLambda(int $kind, int $type, int $style, int $$changed, long $seed, androidx.compose.ui.Modifier $modifier, String $label) {
        this.$modifier = $modifier;
        this.$label = $label;
        this.$kind = $kind;
        this.$seed = $seed;
        this.$type = $type;
        this.$style = $style;
        this.$$changed = $$changed;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // The argument order differs from the constructor's: the ints and flags come first, then
        // the seed, composer, modifier and label. The saved flags are spread after their lowest
        // bit is set.
        TextComponentsCompiled.LabelText(this.$kind, this.$type, this.$style, ChangeFlags.spreadBits(this.$$changed | 1), this.$seed, $composer, this.$modifier, this.$label);
        return Unit.INSTANCE;
    }
}
