/*
 * Implements ReadOnlyCollectionHost by emptying any attached collection and reporting no two items
 * as equal.
 */
package unnamed

import unnamed.ReadOnlyCollectionHost.ReadOnlySetCollection

public object EmptyCacheCallbacks : ReadOnlyCollectionHost {
  override fun attachCollection(collection: ReadOnlySetCollection) {
    collection.clear()
  }

  override fun compareItems(item1: Any?, item2: Any?): Boolean {
    return false
  }
}
