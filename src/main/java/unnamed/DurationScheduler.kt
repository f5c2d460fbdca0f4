/*
 * Implementers supply only the four abstract methods, and the default overrides below do all
 * conversion. Offset, Velocity and NestedScrollSource therefore never reach an implementation
 * directly.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Suspending delay helpers plus pure duration arithmetic.
 * A nested scroll connection over packed values: scaleDuration(source, available) is onPreScroll,
 * clampDuration(consumed, available, source) onPostScroll, delayFor(available) onPreFling and
 * delayBetween(consumed, available) onPostFling; offsets and velocities travel packed (x high, y low).
 */
interface DurationScheduler : NestedScrollConnection {
    suspend fun delayBetween(minDelay: Long, maxDelay: Long): PxPerSecond
    suspend fun delayFor(delay: Long): PxPerSecond
    fun clampDuration(duration: Long, min: Long, max: Int): Long
    fun scaleDuration(scale: Int, duration: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(scaleDuration(sourceCode(source), pack(available.x, available.y)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(clampDuration(pack(consumed.x, consumed.y), pack(available.x, available.y), sourceCode(source)))

    override suspend fun onPreFling(available: Velocity): Velocity =
        unpackVelocity(delayFor(pack(available.x, available.y)).packedValue)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        unpackVelocity(delayBetween(pack(consumed.x, consumed.y), pack(available.x, available.y)).packedValue)

    /**
     * UserInput becomes 1 and every other source becomes 2. The code is passed to scaleDuration as
     * its first argument and to clampDuration as its last.
     */
    private fun sourceCode(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2

    /**
     * The mask stops y's sign-extended high bits from overwriting x. For y = -1f the raw bits
     * 0xBF800000 form a negative Int, and toLong alone would fill the top 32 bits with ones.
     */
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * shr 32 followed by toInt gives x's bits, while toInt on the whole value drops the high half
     * and leaves y's. unpackVelocity below splits the value the same way.
     */
    private fun unpackOffset(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun unpackVelocity(packed: Long): Velocity =
        Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
