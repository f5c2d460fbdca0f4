package unnamed

/**
 * Heap of ints that keeps the largest value on top and skips adding a value equal to the
 * first or last stored one.
 */
internal class MinHeap(capacity: Int) {
    @JvmField
    val heap = mutableListOf<Int>()

    /**
     * Returns the largest value and removes every copy of it; an empty heap fails with "Set is
     * empty".
     */
    fun removeMin(): Int {
        if (heap.size <= 0) {
            RuntimeErrors.fail("Set is empty")
        }

        val top = heap[0]
        // remove every copy of the top value
        while (heap.isNotEmpty() && heap[0] == top) {
            reBuild(0)
        }

        return top
    }

    fun add(element: Int) {
        val array = heap
        // Duplicates are caught only at the root and the last slot; equal values deeper in are
        // added and later removed by removeMin's loop.
        if (array.isNotEmpty() && (array[0] == element || array[array.size - 1] == element)) {
            return
        }

        var k = array.size
        array.add(element)
        while (k > 0) {
            // Parent index: for k = 4, ((4 + 1) ushr 1) - 1 = 1.
            val j = ((k + 1) ushr 1) - 1
            val temp: Int = array[j]
            // Stops once the parent is at least as large, so equal values stay below it.
            if (element <= temp) {
                break
            }
            array[k] = temp
            k = j
        }
        array[k] = element
    }

    fun peek(): Int {
        return heap.first()
    }

    fun hasElements(): Boolean {
        return heap.isNotEmpty()
    }

    private fun reBuild(i: Int) {
        // fill the gap with the last element
        heap[i] = heap.last()
        heap.removeAt(heap.size - 1)    // remove the last element
        val size = heap.size
        // Only indices below half have children; with size 5 these are 0 and 1.
        val half: Int = heap.size ushr 1
        var k = i

        // loop while the current node has at least one child
        while (k < half) {
            val ic: Int = heap[k]
            // Children of k are 2k + 1 and 2k + 2; for k = 1, l = 3 and r = 4.
            val r = (k + 1) * 2
            val l = r - 1
            val leftValue: Int = heap[l]
            if (r < size) {
                val rightValue = heap[r]
                // The larger child moves up; on a tie the left child is taken.
                if (rightValue > leftValue) {
                    if (rightValue > ic) {
                        heap[k] = rightValue
                        heap[r] = ic
                        k = r
                        continue
                    }
                    break
                }
            }
            if (leftValue <= ic) {
                break
            }
            heap[k] = leftValue
            heap[l] = ic
            k = l
        }
    }
}
