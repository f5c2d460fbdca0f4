/*
 * Toggles a rating filter on the host: it passes itemIndex to the host's filter list function, or
 * passes null when deselectOnMatch is set and the selected rating already equals itemIndex.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
    public final boolean deselectOnMatch;
    public final ReviewOverviewState host;
    public final int itemIndex;

    public SelectionCallback(boolean deselectOnMatch, ReviewOverviewState host, int itemIndex) {
        this.deselectOnMatch = deselectOnMatch;
        this.host = host;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke() {
        Integer filteredState;
        // Choosing the already selected item again clears the filter
        if (deselectOnMatch && (filteredState = (Integer) host.getSelectedRating().getValue()) != null && filteredState.intValue() == itemIndex) {
            host.getFilterList().invoke(null);
        } else {
            host.getFilterList().invoke(itemIndex);
        }
        return Unit.INSTANCE;
    }
}
