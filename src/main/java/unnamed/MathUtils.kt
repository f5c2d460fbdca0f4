package unnamed

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Rounds away from zero, then negates: 2.2 gives -3, -2.2 gives 3.
 */
fun negateTruncated(value: Float): Int {
    val truncated = if (value >= 0f) ceil(value) else floor(value)
    return truncated.toInt() * -1
}

/**
 * Throws IllegalArgumentException when reportAfterElapsedMillis is null.
 */
fun AnrSpyConfigRemote.toLongWrapper(): AnrSpyConfig =
    AnrSpyConfig(reportAfterElapsedMillis = requireNotNull(reportAfterElapsedMillis).toLong())
