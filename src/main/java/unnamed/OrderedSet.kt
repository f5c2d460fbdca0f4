/*
 * A Set that also answers first and last lookups for a Lookup.Key.
 */
package unnamed

internal interface OrderedSet<E> : Set<E> {
    fun lookupFirst(key: Lookup.Key): LookupResult
    fun lookupLast(key: Lookup.Key): LookupResult
}
