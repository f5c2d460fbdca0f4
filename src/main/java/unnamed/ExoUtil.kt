package unnamed

import android.media.AudioFormat
import androidx.media3.common.util.Util
import java.math.RoundingMode

/**
 * Media3's Util under the names that the player code uses; each member hands on to Util.
 */
object ExoUtil {
    @JvmField
    val SDK_INT: Int = Util.SDK_INT

    @JvmField
    val sdkInt: Int = Util.SDK_INT

    @JvmField
    val sdkLevel: Int = Util.SDK_INT

    @JvmField
    val sdkVersion: Int = Util.SDK_INT

    /** The SDK level, as the decompiled callers read it. */
    @JvmField
    val title: Int = Util.SDK_INT

    @JvmField
    val MANUFACTURER: String = Util.MANUFACTURER

    @JvmField
    val MODEL: String = Util.MODEL

    @JvmField
    val EMPTY_BYTE_ARRAY: ByteArray = Util.EMPTY_BYTE_ARRAY

    /** The start code prefix of an MPEG packet: 00 00 01. */
    @JvmField
    val PES_START_CODE: ByteArray = byteArrayOf(0, 0, 1)

    /** The index of the last element not above the value, kept within the array. */
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int =
        Util.binarySearchFloor(array, value, inclusive, true)

    @JvmStatic
    fun binarySearchFloor(array: IntArray, value: Int, inclusive: Boolean, stayInBounds: Boolean): Int =
        Util.binarySearchFloor(array, value, inclusive, stayInBounds)

    /** The bundle key of a field number. */
    @JvmStatic
    fun toKey(field: Int): String = Util.intToStringMaxRadix(field)

    @JvmStatic
    fun fieldKey(field: Int): String = Util.intToStringMaxRadix(field)

    @JvmStatic
    fun buildAudioFormat(encoding: Int, channelMask: Int, sampleRate: Int): AudioFormat =
        Util.getAudioFormat(sampleRate, channelMask, encoding)

    /** The PCM encoding of a sample size in bits. */
    @JvmStatic
    fun getChannelMask(bitsPerSample: Int): Int = Util.getPcmEncoding(bitsPerSample)

    @JvmStatic
    fun usToMs(timeUs: Long): Long = Util.usToMs(timeUs)

    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Long, roundingMode: RoundingMode): Long =
        Util.scaleLargeValue(value, multiplier, divisor, roundingMode)

    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
