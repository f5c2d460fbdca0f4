/*
 * A Coil decoder for SVG sources, together with its factory. The factory accepts an image/svg+xml
 * result directly. For any other type it scans the start of the source and returns null unless the
 * marker appears within the first 1024 bytes. Decoding runs DecodeBlock through runInterruptible,
 * so cancelling the coroutine interrupts the blocking work.
 */
package unnamed

import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlinx.coroutines.runInterruptible

class SvgDecoder(
    val source: tn1,
    val options: Options,
    val cacheEnabled: Boolean,
    val allowRemote: Boolean,
    val preferSvg: Boolean,
) : Decoder {

    override suspend fun a(): DecodeResult? = runInterruptible(block = DecodeBlock(this, 1))

    class Factory : Decoder.Factory {
        val cacheEnabled: Boolean = true
        val allowRemote: Boolean = true
        val preferSvg: Boolean = false

        override fun a(result: SourceFetchResult, options: Options): Decoder? {
            if (result.b != "image/svg+xml") {
                val source = result.a.source()
                if (!source.q(0L, Uu0.b)) {
                    return null
                }
                // Look for the SVG tag within the first 1024 bytes
                val svgTag = Uu0.a_4
                val bytes = svgTag.a_4
                if (bytes.size <= 0) {
                    throw IllegalArgumentException("bytes is empty")
                }
                val firstByte = bytes[0]
                // This is the highest start offset scanned, which keeps the marker inside the
                // first 1024 bytes. A 4-byte marker, for example, gives 1020.
                val toIndex = 1024L - bytes.size
                var fromIndex = 0L
                var index: Long
                // Each hit that fails the check on the next lines restarts the search one byte
                // later, and the loop ends on -1 or when the range runs out.
                while (true) {
                    if (fromIndex >= toIndex) {
                        index = -1L
                        break
                    }
                    index = source.S(firstByte, fromIndex, toIndex)
                    if (index == -1L || source.q(index, svgTag)) {
                        break
                    }
                    fromIndex = index + 1L
                }
                if (index == -1L) {
                    return null
                }
            }
            return SvgDecoder(result.a, options, cacheEnabled, this.allowRemote, preferSvg)
        }
    }
}
