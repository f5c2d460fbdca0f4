package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onHelpersChanged step of a hand-compiled inline ConstraintLayout (NetworkAwareContent, RandomSeedScreen):
 * flips the remeasure flag and marks the inline constraint set dirty, as ImageCardKt writes the same step out
 * ({@code remeasureRequested.value = !remeasureRequested.value; constraintSet.markDirty()}). The inline set is the
 * library's @PublishedApi ConstraintSetForInlineDsl (built by {@link InlineConstraintSets}), which Kotlin cannot
 * name; javac sees its {@code knownDirty} setter public.
 */
public final class HelpersChangedAction implements Function0<Unit> {
    private final MutableState<Boolean> flag;
    private final ConstraintSet constraintSet;

    public HelpersChangedAction(MutableState<Boolean> flag, ConstraintSet constraintSet) {
        this.flag = flag;
        this.constraintSet = constraintSet;
    }

    @Override
    public Unit invoke() {
        flag.setValue(!flag.getValue());
        if (constraintSet instanceof ConstraintSetForInlineDsl) {
            ((ConstraintSetForInlineDsl) constraintSet).setKnownDirty(true);
        }
        return Unit.INSTANCE;
    }
}
