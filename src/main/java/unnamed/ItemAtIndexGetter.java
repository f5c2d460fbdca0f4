package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Returns the title of the item at the given index, or {@code null} if the index is out of bounds.
 */
public final class ItemAtIndexGetter implements Function1<Integer, String> {
  public final InboxListState holder;

  public ItemAtIndexGetter(InboxListState holder) {
    this.holder = holder;
  }

  @Override
  public final String invoke(Integer o) {
    int index = o;
    if (index < 0) return null;
    InboxListState list = holder;
    // getLastIndex is size minus one, so an empty list (last index -1) returns null for every
    // index.
    if (index > CollectionsKt.getLastIndex(list.getItems())) return null;
    return ((TextPair) list.getItems().get(index)).getTitle();
  }
}
