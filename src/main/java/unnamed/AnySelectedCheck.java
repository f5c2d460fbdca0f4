/*
 * Reports whether any entry in the option's selections is currently selected, returning TRUE at
 * the first hit and FALSE otherwise, including for an empty list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AnySelectedCheck implements Function0 {

    public final SelectableOption option;

    public AnySelectedCheck(SelectableOption option) {
        this.option = option;
    }

    @Override
    public final Object invoke() {
        ArrayList selections = this.option.getSelections();
        for (Object entry : selections) {
            // Each entry is cast to SelectableItem2, so an entry of another type throws
            // ClassCastException.
            if (((SelectableItem2) entry).isSelected().getValue().booleanValue()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
