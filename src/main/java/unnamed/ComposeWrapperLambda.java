/*
 * Recomposition lambda that calls one of two composables again with captured arguments, chosen by
 * $kind: 0 calls PluginCard with a Modifier and a ChatSearchStateHolder, any other value calls
 * ListSection with a MessengerListState and a content Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    public final int $kind;
    public final Object $target;
    public final Object $content;
    public final int $$changed;

    /**
     * Argument order differs from field order: changed comes first, then kind, target and content.
     */
    public ComposeWrapperLambda(int changed, int kind, Object target, Object content) {
        this.$kind = kind;
        this.$target = target;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int updatedChanged;
        switch ($kind) {
            case 0:
                composer = (Composer) composerArg;
                // Both branches pass $$changed with its lowest bit set through
                // ArrayUtils.spreadBits; the changedArg given to invoke is not used.
                updatedChanged = ArrayUtils.spreadBits(this.$$changed | 1);
                PluginCardKt.PluginCard((androidx.compose.ui.Modifier) this.$target, (ChatSearchStateHolder) this.$content, composer, updatedChanged, 0);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                updatedChanged = ArrayUtils.spreadBits(this.$$changed | 1);
                ListSectionKt.ListSection((MessengerListState) this.$target, (Function2) this.$content, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
