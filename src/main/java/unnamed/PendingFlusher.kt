/*
 * Delivers queued pending values to their callbacks, holding the lock on the queue's item list and
 * guarded by the isFlushing flag. Each entry's pending set is walked slot by slot through its
 * metadata words, and each full slot's value goes to that entry's callback before e() is called on
 * the set. The outer loop repeats the pass while PendingQueue.hasPending reports more work.
 */
package unnamed

class PendingFlusher(
    private val queue: PendingQueue,
) : () -> Unit {
    override fun invoke() {
        do {
            synchronized(queue.items) {
                // The lock is reentrant, so a callback that flushes again on the same thread
                // reaches here with the flag set and skips the pass.
                if (!queue.isFlushing) {
                    queue.isFlushing = true
                    try {
                        val entries = queue.items
                        val size = entries.c
                        if (size > 0) {
                            val content = entries.a
                            var i = 0
                            do {
                                val entry = content[i] as PendingQueue.Entry
                                val pending = entry.pendingValues
                                val elements = pending.b
                                val metadata = pending.a
                                // With fewer than two metadata words, lastIndex is negative and no
                                // slot of this entry is read.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // Skip groups of eight slots that hold no full entry
                                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Gives 8 for every group before lastIndex and 7 at
                                            // lastIndex: for group 2 and lastIndex 2, (0).inv() is
                                            // -1, ushr 31 gives 1, so count is 7.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // Each slot owns one byte of the word, and a byte
                                                // below 128 (high bit clear) marks a full slot;
                                                // shifting by 8 brings the next slot's byte down.
                                                if ((word and 0xffL) < 128L) {
                                                    // Slot j of group g sits at element index g * 8 + j,
                                                    // so group 1, slot 3 reads index 11.
                                                    val value = elements[(group shl 3) + j]
                                                    entry.callback.invoke(value)
                                                }
                                                word = word shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                pending.e()
                            } while (++i < size)
                        }
                    } finally {
                        // Resetting in finally keeps a throwing callback from leaving the queue
                        // marked as flushing forever.
                        queue.isFlushing = false
                    }
                }
            }
        } while (PendingQueue.hasPending(queue))
    }
}
