/*
 * Restart lambda that calls ExpandableSectionKt.ExpandableSection again with everything captured
 * at construction plus the Composer it receives. Only $$default goes through updateChangedFlags
 * with the lowest bit set; $$changed and $$changed1 are passed unaltered.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $summaryArrangement;
    public final MutableState $summaryContent;
    public final MutableState $summaryTitle;

    /**
     * Parameters map in order to the modifier, the arrangement, the two MutableStates, then the
     * three ints $$changed, $$changed1 and $$default.
     */
    public ComposableRecomposeLambda(androidx.compose.ui.Modifier dVar, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, MutableState mutableValue, MutableState mutableValue2, int i, int i2, int i3) {
        this.$modifier = dVar;
        this.$summaryArrangement = arrangement;
        this.$summaryContent = mutableValue;
        this.$summaryTitle = mutableValue2;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order matters: content comes before title, and the Composer sits between the
        // two plain ints and the updated flags.
        ExpandableSectionKt.ExpandableSection(this.$modifier, this.$summaryArrangement, this.$summaryContent, this.$summaryTitle, this.$$changed, this.$$changed1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}
