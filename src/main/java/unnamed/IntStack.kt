package unnamed

internal class IntStack {
    private var _size = 0

    private var data = IntArray(10)

    /**
     * Popping an empty stack throws an out-of-bounds exception.
     */
    fun pop(): Int = data[--_size]

    fun push(v: Int) {
        // Capacity doubles when full: 10, then 20, then 40.
        if (_size >= data.size) data = data.copyOf(data.size * 2)

        data[_size++] = v
    }

    companion object {
        /** An empty int array, the initial values of an empty map (LongIntHashMap2). */
        val Empty = IntArray(0)
    }
}
