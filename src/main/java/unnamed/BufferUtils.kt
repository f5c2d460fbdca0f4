/*
 * Reads and compares bytes held in a chain of segments, each exposing data with the readable part
 * from pos to limit and the following segment through next. The walkers move to next whenever the
 * position reaches limit, and select treats arriving back at head as the end of the data. Nothing
 * is kept between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE")

package unnamed

import okio.asUtf8ToByteArray

object BufferUtils {
    /**
     * Index i holds the ASCII byte of the lowercase hex digit for i, so index 11 is 'b'.
     */
    @JvmField
    val HEX_DIGITS: ByteArray = "0123456789abcdef".asUtf8ToByteArray()

    /**
     * Entry n, for n from 1 to 18, is n nines; entry 0 is -1 and entry 19 is Long.MAX_VALUE.
     */
    @JvmField
    val NINES: LongArray = longArrayOf(
        -0x1L,
        9,
        99,
        999,
        9999,
        99999,
        999999,
        9999999,
        99999999,
        999999999,
        9999999999L,
        99999999999L,
        999999999999L,
        9999999999999L,
        99999999999999L,
        999999999999999L,
        9999999999999999L,
        99999999999999999L,
        999999999999999999L,
        0x7fffffffffffffffL
    )

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with the data from segmentPos on, crossing
     * segments as needed; bytes[0] is not compared, and a bytesLimit of 1 or less yields true.
     */
    @JvmStatic
    fun rangeEquals(
        segment: BufferSegment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int
    ): Boolean {
        var segment: BufferSegment? = segment
        var segmentPos = segmentPos
        var segmentLimit: Int = segment!!.limit
        var segmentData: ByteArray = segment!!.data
        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == segmentLimit) {
                segment = segment!!.next
                segmentData = segment!!.data
                segmentPos = segment!!.pos
                segmentLimit = segment!!.limit
            }
            if (segmentData!!.get(segmentPos).toInt() != bytes!!.get(i).toInt()) return false
            segmentPos++
            i++
        }
        return true
    }

    /**
     * Consumes the line ending at index newline, skipping that byte unchecked. For "ab\r\n" with
     * newline 3 the byte before is CR, so 2 bytes give "ab" and 2 are skipped; for "ab\n" with
     * newline 2, "ab" is read and 1 skipped.
     */
    @JvmStatic
    fun readUtf8Line(source: AppointmentRequest, newline: Long): String {
        if (newline > 0 && source.getByte(newline - 1) == '\r'.code.toByte()) {
            val result: String = source.readString(newline - 1, Charsets.UTF_8)
            source.skip(2)
            return result
        } else {
            val result: String = source.readString(newline, Charsets.UTF_8)
            source.skip(1)
            return result
        }
    }

    // Walks the options trie over the buffer's segments; returns the matched index,
    // -1 when nothing matches, or -2 when the data ends before a decision could be made.
    @JvmStatic
    fun select(source: AppointmentRequest, options: ByteStringOptions, selectTruncated: Boolean): Int {
        val head: BufferSegment = source.head ?: return if (selectTruncated) -2 else -1

        var segment: BufferSegment? = head
        var segmentPos: Int = head.pos
        var segmentLimit: Int = head.limit
        var segmentData: ByteArray = head.data

        // Each node opens with a kind and a value; a value other than -1 is the option ending here
        // and becomes the fallback result.
        val trie: IntArray = options.trie
        var triePos = 0
        var result = -1

        navigateTrie@ while (true) {
            val node = trie[triePos++]
            val `val`: Int = trie[triePos++]
            if (`val` != -1) {
                result = `val`
            }

            if (segment == null) {
                break
            }

            var nextStep = 0
            var nextPos = 0
            // Negative kind: scan -kind bytes, then one next step. Positive kind: kind bytes
            // followed by kind next steps, so with kind 2 a match on trie[triePos + 1] takes its
            // step from trie[triePos + 3].
            if (node < 0) {
                // Scan: the following bytes must all match the trie entries in order.
                val trieLimit = triePos + node * -1
                while (true) {
                    nextPos = segmentPos + 1
                    val byte = segmentData[segmentPos].toInt() and 0xff
                    if (byte != trie[triePos++]) return result

                    val scanComplete: Boolean = triePos == trieLimit

                    if (nextPos == segmentLimit) {
                        segment = segment!!.next!!
                        nextPos = segment.pos
                        segmentLimit = segment.limit
                        segmentData = segment.data
                        // Back at head no data remains: an unfinished scan ends as truncated,
                        // while a finished one nulls segment so the next node's value is read
                        // before stopping.
                        if (segment === head) {
                            if (!scanComplete) break@navigateTrie
                            segment = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[triePos]
                        break
                    }

                    segmentPos = nextPos
                }
            } else {
                // Select: find the branch whose byte matches the next byte of data.
                val selectChoiceCount = node
                nextPos = segmentPos + 1
                val byte: Int = segmentData[segmentPos].toInt() and 0xff
                val selectLimit = triePos + selectChoiceCount

                while (true) {
                    if (triePos == selectLimit) return result
                    if (byte == trie[triePos]) {
                        nextStep = trie[triePos + selectChoiceCount]
                        if (nextPos == segmentLimit) {
                            segment = segment!!.next!!
                            nextPos = segment.pos
                            segmentLimit = segment.limit
                            segmentData = segment.data
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            // A non-negative step is the final option index; a negative one is minus the next
            // node's trie position.
            if (nextStep >= 0) return nextStep
            triePos = -nextStep
            segmentPos = nextPos
        }

        if (selectTruncated) return -2
        return result
    }
}
