/*
 * Holds a PriceInputState3, a canBind flag and a changed mask, and on each call with a Composer
 * calls OptionsSection with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedContentInvoker implements Function2 {
    public final int $$changed;
    public final boolean $canBind;
    public final PriceInputState3 $content;

    public ScopedContentInvoker(PriceInputState3 priceInputState3, boolean z, int i) {
        this.$content = priceInputState3;
        this.$canBind = z;
        this.$$changed = i;
    }

    /**
     * Casts the untyped arguments to Composer and Integer before delegating to the typed overload.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Sets the lowest bit of the captured mask and passes it through updateChangedFlags; the
        // int argument is not used.
        QuoteAttachmentsScreenSectionsKt.OptionsSection(this.$content, this.$canBind, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
