/*
 * A List extended with add, remove, removeAll, removeAt, addAll and set operations that each
 * return a PersistentList instead of Unit or Boolean, plus builder() returning a PB2.
 */
package unnamed

interface PersistentList<E> : List<E> {

  fun add(index: Int, element: E): PersistentList<E>

  fun add(element: E): PersistentList<E>

  fun addAll(elements: Collection<E>): PersistentList<E>

  fun builder(): PB2<E>

  fun p(predicate: Predicate): PersistentList<E>

  /** Drops every element the predicate matches (PersistentListBase.removeAll(elements) is built on it). */
  fun removeAll(predicate: (E) -> Boolean): PersistentList<E>

  fun removeAt(index: Int): PersistentList<E>

  fun remove(element: E): PersistentList<E>

  fun removeAll(elements: Collection<E>): PersistentList<E>

  fun set(index: Int, element: E): PersistentList<E>
}
