/*
 * Closes a search bar's dropdown and reports the current selection. It sets the expanded state to
 * false and records in collapsedState whether an index of zero or more is selected. If an
 * onSelected callback exists, it then passes it the index and the matching option string.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionResetAction implements Function0 {
    public final SearchBarState state;
    public final Function2 onSelected;
    public final List options;
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final androidx.compose.runtime.MutableState collapsedState;

    public SelectionResetAction(SearchBarState state, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState collapsedState, List options, Function2 onSelected) {
        this.state = state;
        this.onSelected = onSelected;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.collapsedState = collapsedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getExpanded().setValue(Boolean.FALSE);
        // Any index above -1 counts as selected, including one beyond the list size.
        this.collapsedState.setValue(new CollapsedItemState(((Number) this.selectedIndex.getValue()).intValue() > -1));
        Function2 callback = this.onSelected;
        if (callback != null) {
            Integer valueOf = Integer.valueOf(((Number) this.selectedIndex.getValue()).intValue());
            int intValue = ((Number) this.selectedIndex.getValue()).intValue();
            List list = this.options;
            // An index below zero or past the end of options, such as -1, sends the fixed
            // placeholder label instead of an option, so list.get never goes out of range.
            callback.invoke(valueOf, (intValue < 0 || intValue >= list.size()) ? "Bittle wählen" : (String) list.get(intValue));
        }
        return Unit.INSTANCE;
    }
}
