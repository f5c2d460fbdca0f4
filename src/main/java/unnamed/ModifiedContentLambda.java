/*
 * Recomposition lambda that calls MarkdownContent.RenderContent again with the captured Modifier,
 * PriceOffer state and content function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final Function1 $content;
    public final PriceOffer $state;

    /**
     * Constructor order is modifier, state, content, changed, unlike the field order.
     */
    public ModifiedContentLambda(androidx.compose.ui.Modifier modifier, PriceOffer state, Function1 content, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured $$changed gets its lowest bit set and passes through ArrayUtils.spreadBits;
        // the changedArg given to invoke is not used.
        int updatedChanged = ArrayUtils.spreadBits(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        PriceOffer state = this.$state;
        Function1 content = this.$content;
        MarkdownContent.RenderContent(modifier, state, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
