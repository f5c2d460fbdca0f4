package unnamed

internal class IntRingBuffer @JvmOverloads constructor() {
    private var elements: IntArray

    private var head = 0

    private var tail = 0

    private var mask: Int

    /**
     * The capacity must stay a power of two so the mask can wrap indices.
     */
    init {
        var capacity = INITIAL_CAPACITY
        // The capacity must be a power of two so that the mask can wrap the indices
        if (Integer.bitCount(INITIAL_CAPACITY) != 1) {
            capacity = Integer.highestOneBit(INITIAL_CAPACITY - 1) shl 1
        }
        mask = capacity - 1
        elements = IntArray(capacity)
    }

    /**
     * Writes first, then grows if tail has caught up with head, so one slot is always free
     * afterwards.
     */
    fun addLast(element: Int) {
        val current = elements
        val oldTail = tail
        current[oldTail] = element
        tail = mask and (oldTail + 1)
        val newTail = tail
        val oldHead = head
        if (newTail == oldHead) {
            // Buffer is full: double it and lay the elements out again starting at index 0
            val length = current.size
            // Example: capacity 8 and head 3 copy 3..7 to 0..4, then 0..2 to 5..7; tail becomes 8,
            // mask 15.
            val headCount = length - oldHead
            var newCapacity = length shl 1
            // Doubling past 2^30 overflows to a negative size.
            if (newCapacity < 0) throw RuntimeException("Max array capacity exceeded")
            val newElements = IntArray(newCapacity)
            current.copyInto(newElements, 0, oldHead, length)
            elements.copyInto(newElements, headCount, 0, head)
            elements = newElements
            head = 0
            tail = length
            newCapacity--
            mask = newCapacity
        }
    }

    companion object {
        private const val INITIAL_CAPACITY = 8
    }
}
