package unnamed

// Every entry occupies five ints: the second one holds flag bits on top of a 26-bit count.

fun hasFlag1(data: IntArray, index: Int): Boolean {
    // Bit 26 sits just above the 26-bit count.
    return (data[index * 5 + 1] and 0x4000000) != 0
}

fun getAnchor(data: IntArray, index: Int): Int {
    return data[index * 5 + 4]
}

fun getLength(data: IntArray, index: Int): Int {
    return data[index * 5 + 3]
}

fun hasFlag2(data: IntArray, index: Int): Boolean {
    return (data[index * 5 + 1] and 0x10000000) != 0
}

fun hasFlag3(data: IntArray, index: Int): Boolean {
    return (data[index * 5 + 1] and 0x20000000) != 0
}

fun hasFlag4(data: IntArray, index: Int): Boolean {
    return (data[index * 5 + 1] and 0x40000000) != 0
}

fun findInsertionIndex(list: ArrayList<PositionMarker>, position: Int, size: Int): Int {
    var result = binarySearch(list, position, size)
    if (result < 0) {
        // A miss becomes the insertion point that keeps the list sorted; a hit returns the
        // existing index.
        result = -(result + 1)
    }
    return result
}

fun getValueCount(data: IntArray, index: Int): Int {
    return data[index * 5 + 1] and 0x3ffffff
}

fun getParent(data: IntArray, index: Int): Int {
    return data[index * 5 + 2]
}

// The anchor plus one for each of the three top flag bits that is set.
fun getEnd(data: IntArray, index: Int): Int {
    val base = index * 5
    val anchor = data[base + 4]
    // E.g. anchor 10 with Flag3 and Flag4 set: shr 28 gives 6, so the end is 12.
    return countSetBits(data[base + 1] shr 28) + anchor
}

fun setLength(data: IntArray, index: Int, value: Int) {
    checkPrecondition(value >= 0)
    data[index * 5 + 3] = value
}

fun setValueCount(data: IntArray, index: Int, value: Int) {
    // The bound is 2^26 - 1, so 0x3ffffff itself is rejected.
    checkPrecondition(value >= 0 && value < 67108863)
    val slot = index * 5 + 1
    // Keeps the six flag bits above the count while replacing the count.
    data[slot] = value or (data[slot] and 0xfc000000.toInt())
}

/**
 * Counts the set bits among the low three; any other value counts as 3.
 */
fun countSetBits(value: Int): Int {
    return when (value) {
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }
}

// Negative marker positions are counted back from the end, so [size] is added to them.
fun binarySearch(list: ArrayList<PositionMarker>, position: Int, size: Int): Int {
    // Assumes the list is sorted by adjusted position.
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows.
        val mid = (low + high) ushr 1
        var markerPosition = list[mid].position
        if (markerPosition < 0) {
            markerPosition += size
        }
        val comparison = markerPosition.compareTo(position)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // A miss is encoded as -(insertion point + 1), so it stays negative even for point 0.
    return -(low + 1)
}
