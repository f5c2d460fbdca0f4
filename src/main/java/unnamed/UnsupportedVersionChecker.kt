/*
 * Decides whether an app version code is supported against a block pattern that is either one
 * version code or an inclusive min-max range. The answer is false only for a blocked version, and
 * any malformed or unparsable pattern is logged and treated as supported.
 */
package unnamed

import java.util.regex.Pattern

object UnsupportedVersionChecker {
    @JvmField
    val UNSUPPORTED_BLOCK_PATTERN: Pattern = Pattern.compile("^\\d+(-\\d+)?$")

    fun isVersionSupported(appVersionCode: Int, blockPattern: String): Boolean {
        if (!UNSUPPORTED_BLOCK_PATTERN.matcher(blockPattern).matches()) {
            if (LogLevel.isEnabled(LogLevel.WARNING)) {
                Log2.logWarning("WARNING: Unsupported block format ('$blockPattern')")
            }
            return true
        }
        return if (blockPattern.contains("-")) {
            val blockPattern = blockPattern.split("-").toTypedArray()
            try {
                if (blockPattern.size != 2) {
                    throw IllegalArgumentException("WARNING: The range must not be null and have exactly two entries (" + blockPattern.contentToString() + ")")
                }
                val min: Int = blockPattern.get(0).toInt()
                val max: Int = blockPattern.get(1).toInt()
                if (max < min) {
                    throw IllegalArgumentException("WARNING: In the range max must not be smaller than min (min: '" + min + "' max: '" + max + "')")
                }
                // Inclusive range: with "10-20", 9 and 21 are supported, while 10 and 20 are
                // blocked.
                appVersionCode < min || max < appVersionCode
            } catch (numberFormatException: NumberFormatException) {
                if (LogLevel.isEnabled(LogLevel.WARNING)) {
                    Log2.logWarning("WARNING: Min and max of the range could not be parsed (min: '" + blockPattern.get(0) + "' max: '" + blockPattern.get(1) + "')")
                }
                true
            } catch (illegalArgumentException: IllegalArgumentException) {
                if (LogLevel.isEnabled(LogLevel.WARNING)) {
                    Log2.logException(illegalArgumentException)
                }
                true
            }
        } else try {
            // A single code blocks only itself: "42" blocks 42 alone.
            appVersionCode != blockPattern.toInt()
        } catch (numberFormatException: NumberFormatException) {
            if (LogLevel.isEnabled(LogLevel.WARNING)) {
                Log2.logWarning("WARNING: unsupportedVersionsCode could not be parsed ('" + blockPattern + "')")
            }
            true
        }
    }
}
