/*
 * Callbacks for an item being added or removed, each given the item's s71 info.
 */
package unnamed

public interface ItemListener {
  public fun onItemAdded(itemInfo: s71)

  public fun onItemRemoved(itemInfo: s71)
}
