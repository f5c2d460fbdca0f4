/*
 * Callback run once for each zip extra field, given the field's type and its remaining byte count.
 * It handles only type 0x5455 and ignores every other type. From the input it writes whichever
 * timestamps are present into the shared refs, which the caller reads after the extras have been
 * walked.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Specific parser for extended timestamps.
 */
class ExtendedTimestampParser(
    val input: ZipInput,
    val modifiedTime: Ref.ObjectRef<Int?>,
    val accessTime: Ref.ObjectRef<Int?>,
    val createTime: Ref.ObjectRef<Int?>,
) : (Int, Long) -> Unit {
    override fun invoke(type: Int, remaining: Long) {
        if (type != 0x5455) {
            return
        }

        // Need at least 1-byte flag
        if (remaining < 1) {
            throw IOException("bad zip: extended timestamp extra too short")
        }

        // The flag byte is read as unsigned. Bit 1 marks a modified time, bit 2 an access time and
        // bit 4 a create time.
        val flags = input.readByte().toUByte().toInt()

        val haveModifiedTime = flags and 1 == 1
        val haveAccessTime = flags and 2 == 2
        val haveCreateTime = flags and 4 == 4

        // Check that the required number of bytes are left
        val requiredBytes =
            1 +
                (if (haveModifiedTime) 4L else 0L) +
                (if (haveAccessTime) 4L else 0L) +
                (if (haveCreateTime) 4L else 0L)
        // Flags 0x03 need 1 + 4 + 4 = 9 bytes, so a remaining count of 5 throws here.
        if (remaining < requiredBytes) {
            throw IOException("bad zip: extended timestamp extra too short")
        }

        // Times are read as little-endian ints in the fixed order modified, access, create, so a
        // skipped flag shifts the fields that follow it.
        if (haveModifiedTime) {
            modifiedTime.element = input.readIntLe()
        }
        if (haveAccessTime) {
            accessTime.element = input.readIntLe()
        }
        if (haveCreateTime) {
            createTime.element = input.readIntLe()
        }
    }
}
