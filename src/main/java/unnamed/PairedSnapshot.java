/*
 * Deep copy of a primary item, an optional secondary item and a list of items, where every item is
 * cloned on its own.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedSnapshot {
   public SnapshotItem primary;
   public SnapshotItem secondary;
   public ArrayList items;

   @Override
   public final Object clone() {
      // primary must be non-null, or clone throws here. secondary alone may be null.
      SnapshotItem primaryCopy = (SnapshotItem) this.primary.clone();
      PairedSnapshot copy = new PairedSnapshot();
      copy.primary = primaryCopy;
      copy.secondary = this.secondary == null ? null : (SnapshotItem) this.secondary.clone();
      copy.items = new ArrayList<>();
      // items must be non-null. Each element is cloned into a new list, so a null element throws.
      for (SnapshotItem item : (ArrayList<SnapshotItem>) this.items) {
         copy.items.add((SnapshotItem) item.clone());
      }
      return copy;
   }
}
