/*
 * Compose restart lambda for SelectableListSection.SelectableList. It keeps every argument of the
 * original call and, when invoked with a composer, calls SelectableList again with those same
 * values. The changed argument is only unboxed; the flags passed on are changedFlags with bit 0
 * set, run through ArrayUtils.spreadBits.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierRecomposeAction2 implements Function2 {
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final ArrayList items;
    /**
     * The LazyListState handed to SelectableList as its fifth argument.
     */
    public final LazyListState onSecondary;
    public final Function1 onThird;
    public final Function1 onClick;
    public final Function1 onFourth;

    /**
     * Arguments are stored in the order SelectableList receives them at invoke; only the composer
     * and the flags arrive later, at invoke time.
     */
    public ModifierRecomposeAction2(androidx.compose.ui.Modifier modifier, ArrayList items, int index, Function1 onClick, LazyListState onSecondary, Function1 onThird, Function1 onFourth, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ArrayUtils.spreadBits(changedFlags | 1);
        ArrayList arrayList = items;
        Function1 onThird = this.onThird;
        Function1 onFourth = this.onFourth;
        SelectableListSection.SelectableList(modifier, arrayList, index, onClick, onSecondary, onThird, onFourth, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
