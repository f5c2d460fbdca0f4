package unnamed

import androidx.collection.MutableObjectLongMap as ControlBytesHashMap

/**
 * Tracks sent and received byte counts together with two queues of samples.
 */
class SampleCounter {
    var sentBytes = 0L
    var receivedBytes = 0L
    val sendQueue = ControlBytesHashMap<Any>(6)
    val receiveQueue = ControlBytesHashMap<Any>(6)

    /**
     * Weighs [bytesProcessed] by a quarter and [messageSize] by three quarters, using integer
     * division on each part; returns [bytesProcessed] unchanged while [messageSize] is 0.
     */
    fun computeSampleOffset(bytesProcessed: Long, messageSize: Long): Long {
        val sampleOffset = if (messageSize != 0L) {
            // Each part is divided before weighting, for example 100 and 10 give 25 + 2 * 3 = 31.
            bytesProcessed / 4 + messageSize / 4 * 3
        } else {
            bytesProcessed
        }
        return sampleOffset
    }
}
