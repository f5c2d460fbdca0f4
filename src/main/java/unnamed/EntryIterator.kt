package unnamed

class EntryIterator<K, V> : BufferIterator() {

    override fun next(): Any {
        val index = this.index
        // Each call consumes two slots: a key at an even index, its value right after.
        this.index = index + 2
        val buffer = this.buffer
        // Keys and values are stored interleaved in the buffer
        return KeyValueEntry<Any?, Any?>(buffer[index], buffer[index + 1])
    }
}
