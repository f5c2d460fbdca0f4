/*
 * Adds value and index2, passing index to IndexedItem.
 */
package unnamed

class ValueWrapper2<T>(val index2: Int, index: Int, val value: T) : IndexedItem<T>(index)
