/*
 * Keeps int keys in a binary min-heap stored by position in keys and heapToId, with idToHeap
 * mapping each handle to its position. insert grows storage by doubling, takes a handle from the
 * free list and sifts the key up, and swap keeps all three arrays in step.
 */
package unnamed

class IndexedMinHeap {
    @JvmField
    var keys = IntArray(0)
    @JvmField
    var heapToId = IntArray(0)
    @JvmField
    var idToHeap = IntArray(0)
    @JvmField
    var freeHead: Int = 0
    @JvmField
    var size = 0

    /** Return handle (id). */
    fun insert(i: Int): Int {
        if (size + 1 > keys.size) {
            val newCap = maxOf(1, keys.size * 2)
            val newKeys = IntArray(newCap)
            val newIds = IntArray(newCap)
            keys.copyInto(newKeys)
            heapToId.copyInto(newIds)
            keys = newKeys
            heapToId = newIds
        }
        val h = size.also { size += 1 }
        // Unused idToHeap slots form a free list in which each new slot holds the next index;
        // growing from one slot to two issues handle 1 and sets freeHead to 2.
        if (freeHead >= idToHeap.size) {
            val newId = IntArray(maxOf(1, idToHeap.size * 2)) { it + 1 }
            idToHeap.copyInto(newId)
            idToHeap = newId
        }
        val id = freeHead
        freeHead = idToHeap[id]
        keys[h] = i; heapToId[h] = id; idToHeap[id] = h
        var child = h
        val curr = keys[child]
        while (child > 0) {
            val parent = ((child + 1) shr 1) - 1
            if (keys[parent] <= curr) break
            swap(parent, child)
            child = parent
        }
        return id
    }

    fun swap(a: Int, b: Int) {
        val k = keys;
        val id = heapToId;
        val pos = idToHeap
        val ka = k[a];
        k[a] = k[b];
        k[b] = ka
        val ida = id[a];
        id[a] = id[b];
        id[b] = ida
        pos[id[a]] = a;
        pos[id[b]] = b
    }
}
