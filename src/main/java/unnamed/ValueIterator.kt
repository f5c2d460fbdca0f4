package unnamed

class ValueIterator<K, V>: MapBucket<K, V, V>() {

    override fun next(): V {
        val tmp = index
        // Keys and values are interleaved, so step over a whole pair.
        index += 2
        // The value follows its key, at the odd position of the pair.
        return array[tmp + 1] as V
    }
}
