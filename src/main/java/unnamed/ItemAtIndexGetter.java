package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Returns the title of the item at the given index, or {@code null} if the index is out of bounds.
 */
public final class ItemAtIndexGetter implements Function1 {
  public final InboxListState holder;

  public ItemAtIndexGetter(InboxListState holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object o) {
    int index = (Integer) o;
    if (index < 0) return null;
    InboxListState list = holder;
    // getLastIndex is size minus one, so an empty list (last index -1) returns null for every
    // index.
    if (index > CollectionsKt.getLastIndex(list.items)) return null;
    return ((InboxListItem) list.items.get(index)).getTitle();
  }
}
