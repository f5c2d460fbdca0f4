@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset, and the static forms of its members that compiled code calls on the packed
 * Long (x in the high 32 bits, y in the low 32 bits).
 */
typealias Offset2 = Offset

/** Offset(packedValue): the library keeps this constructor internal. */
operator fun Offset.Companion.invoke(packedValue: Long): Offset = Offset(packedValue)

/** The packed Long of an offset (internal in the library). */
val Offset.packedValue: Long get() = this.packedValue

fun Offset.Companion.getX(packed: Long): Float = Offset(packed).x
fun Offset.Companion.getX(offset: Offset): Float = offset.x
fun Offset.Companion.getY(packed: Long): Float = Offset(packed).y
fun Offset.Companion.getY(offset: Offset): Float = offset.y
fun Offset.Companion.x(packed: Long): Float = Offset(packed).x
fun Offset.Companion.x(offset: Offset): Float = offset.x
fun Offset.Companion.y(packed: Long): Float = Offset(packed).y
fun Offset.Companion.y(offset: Offset): Float = offset.y
fun Offset.Companion.xOf(packed: Long): Float = Offset(packed).x
fun Offset.Companion.yOf(packed: Long): Float = Offset(packed).y

/** The vertical coordinate of the packed offset (the one a vertical scroll moves). */
fun Offset.Companion.coordinate(packed: Long): Float = Offset(packed).y

fun Offset.Companion.distance(packed: Long): Float = Offset(packed).getDistance()
fun Offset.Companion.distance(offset: Offset): Float = offset.getDistance()
fun Offset.Companion.distanceSquared(packed: Long): Float = Offset(packed).getDistanceSquared()
fun Offset.Companion.distanceSquared(offset: Offset): Float = offset.getDistanceSquared()

fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
fun Offset.Companion.plus(a: Offset, b: Offset): Long = (a + b).packedValue
fun Offset.Companion.add(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
fun Offset.Companion.add(a: Offset, b: Offset): Long = (a + b).packedValue
fun Offset.Companion.minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
fun Offset.Companion.minus(a: Offset, b: Offset): Long = (a - b).packedValue

fun Offset.Companion.areEqual(a: Long, b: Long): Boolean = a == b
fun Offset.Companion.areEqual(a: Offset, b: Offset): Boolean = a == b
fun Offset.Companion.equalsImpl0(a: Long, b: Long): Boolean = a == b
fun Offset.Companion.toText(packed: Long): String = Offset(packed).toString()

/** Offset(x, y). */
fun Offset.Companion.of(x: Float, y: Float): Offset = Offset(x, y)

/** The packed offset of two floats. */
fun Offset.Companion.pack(x: Float, y: Float): Long = Offset(x, y).packedValue

/** The packed offset of an integer position (IntOffset.toOffset). */
fun Offset.Companion.fromInts(x: Int, y: Int): Long = Offset(x.toFloat(), y.toFloat()).packedValue

typealias OffsetMath = Offset
typealias OffsetPacking = Offset
typealias OffsetFactory = Offset
typealias OffsetPacker = Offset
typealias OffsetBits = Offset
typealias Offset1 = Offset

/** Offset(x, y), under the name the selection code uses. */
fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

/** The x and y of a packed offset. */
fun offsetX(packed: Long): Float = Offset(packed).x
fun offsetY(packed: Long): Float = Offset(packed).y

/** The same on the packed offset as receiver (MagnifierPlatform's sourceCenter). */
@JvmName("offsetXOf")
fun Long.offsetX(): Float = Offset(this).x
@JvmName("offsetYOf")
fun Long.offsetY(): Float = Offset(this).y
