/*
 * Checks the start of a box-structured media input. parseMetadataBoxes peeks box headers one at a
 * time, descends into moov, stops at fragment boxes and skips other payloads. It tests the ftyp
 * brands with isSupportedBoxType against supportedTypes. It returns an error or unsupported-brand
 * result, NoMetadataResult, a fragment flag, or null when a brand or mdat box was seen and the
 * fragment state matches requireFaststart. resolveEnvironment separately maps markers in a URI
 * host to an environment label.
 */
package unnamed

import android.net.Uri

object Mp4BoxUtils {

    // Brands accepted in an ftyp box
    @JvmField
    val supportedTypes = intArrayOf(
        1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
        1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
        862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
        1297305174, 1684175153, 1769172332, 1885955686
    )

    @JvmStatic
    fun resolveEnvironment(domain: String?): String {
        // A null domain or a URI without a host falls through to Production. Checks run in order,
        // so a host with both -stg and -pre- reports Staging.
        val host = domain?.let { Uri.parse(it) }?.host ?: ""
        return when {
            host.contains("-stg") -> "Staging"
            host.contains("-int") -> "Int"
            // Appends the one character after -devtest, so host x-devtest3 gives DevTest3.
            host.contains("-devtest") -> "DevTest" + host.substring(host.indexOf("-devtest") + 8, host.indexOf("-devtest") + 9)
            host.contains("-pre-") -> {
                val idx = host.indexOf("-pre-")
                // Takes the two characters after the marker, uppercased with TextLocales.locale,
                // so x-pre-ab gives AB.
                host.substring(idx + 5, idx + 7).uppercase(TextLocales.locale)
            }
            host.contains("-web-") -> {
                val idx = host.indexOf("-web-")
                host.substring(idx + 5, idx + 7).uppercase(TextLocales.locale)
            }
            else -> "Production"
        }
    }

    @JvmStatic
    fun isSupportedBoxType(type: Int, isFragmented: Boolean): Boolean {
        return when {
            // Matches on the upper three bytes only, so any low byte is accepted.
            type ushr 8 == 0x336770 -> true // "3gp" brand family
            type == 1751476579 && isFragmented -> true // heic
            else -> supportedTypes.any { it == type }
        }
    }

    @JvmStatic
    fun parseMetadataBoxes(
        input: BoxInput,
        requireFaststart: Boolean,
        isFragmented: Boolean
    ): MetadataResult? {
        val inputLength = input.length
        // Scans at most 4096 bytes, or the whole input when its known length is smaller: a
        // 1000-byte input scans 1000, and an unknown length (-1) scans 4096.
        var scanSize = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
        var bytesRead = 0
        var mdatFound = false
        var fragmentedFound = false
        var encryptedChild: IntArray? = null
        val buffer = ScanBuffer(64)

        // Find supported box types
        while (bytesRead < scanSize) {
            buffer.reset(8)
            if (!input.peekFully(buffer.data, 0, 8, true)) break

            var boxSize = buffer.readUnsignedInt()
            val boxType = buffer.readInt()
            // A size of 1 means a 64-bit size follows in the next eight bytes, which makes the
            // header 16 bytes.
            val headerSize = if (boxSize == 1L) {
                input.peekFully(buffer.data, 8, 8)
                buffer.setLimit(16)
                boxSize = buffer.readUnsignedLongToLong()
                16
            } else {
                if (boxSize == 0L) {
                    val currentLength = input.length
                    if (currentLength != -1L) {
                        // Size 0 means the box runs to the end. peekPosition is past the 8-byte
                        // header, so length 1000 at position 200 gives 808.
                        boxSize = currentLength - input.peekPosition + 8
                    }
                }
                8
            }

            if (boxSize < headerSize) return ParseErrorResult()

            bytesRead += headerSize
            if (boxType == 1836019574) { // moov
                // Widens the scan window by moov's size, capped at a known length, and continues
                // without skipping its payload, so its nested boxes are read next.
                scanSize += boxSize.toInt()
                if (inputLength != -1L && scanSize > inputLength) {
                    scanSize = inputLength.toInt()
                }
                continue
            }

            if (boxType == 1836019558 || boxType == 1836475768) { // moof, mvex
                fragmentedFound = true
                break
            }

            if (boxType == 1835295092) { // mdat
                mdatFound = true
            }

            // Stops once the rest of this box reaches the scan window, leaving its payload unread.
            if (bytesRead + boxSize - headerSize >= scanSize) {
                break
            }

            val payload = (boxSize - headerSize).toInt()
            bytesRead += payload

            if (boxType == 1718909296) { // ftyp
                if (payload < 8) return ParseErrorResult()
                buffer.reset(payload)
                input.peekFully(buffer.data, 0, payload)

                if (isSupportedBoxType(buffer.readInt(), isFragmented)) {
                    mdatFound = true
                }

                buffer.skipBytes(4)
                val remaining = buffer.bytesLeft() / 4

                // From here mdatFound also means a supported brand was seen. The major brand is
                // tested first, then each compatible brand until one matches.
                encryptedChild = null
                if (!mdatFound && remaining > 0) {
                    encryptedChild = IntArray(remaining)
                    for (i in encryptedChild.indices) {
                        encryptedChild[i] = buffer.readInt()
                        mdatFound = isSupportedBoxType(encryptedChild[i], isFragmented)
                        if (mdatFound) break
                    }
                }

                if (!mdatFound) {
                    return UnsupportedBrandResult().apply {
                        if (encryptedChild?.isNotEmpty() == true) {
                            CompatibleBrands(encryptedChild.copyOf(encryptedChild.size))
                        }
                    }
                }
            } else if (payload != 0) {
                input.skipFully(payload)
            }
        }

        // Without an mdat box or supported brand the result is NoMetadataResult. Otherwise a
        // fragment state that differs from requireFaststart yields a flag: requireFaststart false
        // with a moof found gives FRAGMENTED.
        if (!mdatFound) {
            return NoMetadataResult
        }

        if (requireFaststart != fragmentedFound) {
            return if (fragmentedFound) MetadataFlagResult.FRAGMENTED else MetadataFlagResult.NOT_FRAGMENTED
        }

        return null
    }
}
