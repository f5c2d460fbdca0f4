/*
 * Keeps its own ArrayList copy of the given list, empty for null; getItems returns that copy
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCopy<T> {
    public final ArrayList items;

    public ListCopy(List<T> list) {
        List list2 = list == null ? new ArrayList<>(0) : list;
        this.items = new ArrayList<>(list2);
    }

    public final ArrayList getItems() {
        return this.items;
    }
}
