package unnamed

/**
 * An array set's storage (androidx.collection.ArraySet's layout): [hashes] sorted ascending with [array] parallel to
 * them, the first [size] entries in use (ArrayOperationsKt's allocate / indexOf work on it).
 */
class HashedArraySet<E> {
    @JvmField
    var hashes: IntArray = IntArray(0)

    @JvmField
    var array: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var size: Int = 0
}
