/*
 * Mutable holder for an entry count plus a hash array and a weak-reference array, both null until
 * assigned.
 */
package unnamed

class HashTableStorage<T> {
    var size = 0
    var hashes: IntArray? = null
    var entries: Array<WeakRef<T>?>? = null
}
