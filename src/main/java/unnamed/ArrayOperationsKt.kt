package unnamed

import java.util.ConcurrentModificationException

/**
 * hashes and array get the same length, and existing contents are dropped, not copied.
 */
fun <E> HashedArraySet<E>.allocate(size: Int) {
    hashes = IntArray(size)
    array = arrayOfNulls<Any?>(size)
}

/**
 * Expects the first size hashes sorted ascending with array parallel to them. Equal hashes are
 * scanned both ways, so a miss after matches at 3..4 returns inv(5) = -6.
 */
fun <E> HashedArraySet<E>.indexOf(`value`: Any?, hash: Int): Int {
    val N = size
    // Important fast case: if nothing is in here, nothing to look for.
    if (N == 0) {
        return -1
    }

    val index = try {
        SortedArrays.binarySearchInt(hashes, size, hash)
    } catch (e: IndexOutOfBoundsException) {
        // The arrays changed while searching.
        throw ConcurrentModificationException()
    }
    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
        return index
    }

    // If the key at the returned index matches, that's what we want.
    if (`value` == array[index]) {
        return index
    }

    // Search for a matching key after the index.
    var end = index + 1
    while (end < N && hashes[end] == hash) {
        if (`value` == array[end]) return end
        end++
    }
    // Search for a matching key before the index.
    var i = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (`value` == array[i]) return i
        i--
    }
    // Key not found -- return negative value indicating where a
    // new entry for this key should go.  We use the end of all
    // hashes matching this code given the search we have done.
    return end.inv()
}
