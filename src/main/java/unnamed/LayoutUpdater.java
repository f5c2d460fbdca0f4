/*
 * Function2 that composes SduiScreen from the two MutableStates, item list and count captured at
 * construction. invoke casts the first argument to Composer and null-checks the boxed second
 * argument through getClass before making the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutUpdater implements Function2
{
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final int flags;
    public final int count;
    public final List items;

    public LayoutUpdater(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState pullRefreshState, List list, int i, int i2) {
        this.first = state;
        this.second = pullRefreshState;
        this.items = list;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of flags is set before spreadBits. For example, flags 0 and 1 both pass 1,
        // and flags 4 passes 5.
        i = ArrayUtils.spreadBits(this.flags | 1);
        List itemList = this.items;
        int countValue = this.count;
        // The argument order differs from the constructor's: the composer and spread flags come
        // before the count.
        SduiScreenComposer.SduiScreen(this.first, this.second, itemList, composer, i, countValue);
        return Unit.INSTANCE;
    }
}
