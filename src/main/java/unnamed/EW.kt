package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Compose's Color under its lost name. The callers mix the boxed color with its packed value (a
 * Long), so the members below take and give packed values where the callers do.
 */
typealias EW = Color

/** Boxes a packed color value. */
fun EW(value: Long): Color = Color(value.toULong())

/** The packed value. */
val Color.a: Long get() = value.toLong()

val Color.f: ColorSpace get() = colorSpace

/** The companion itself, as the callers reach it. */
val Color.Companion.a: Color.Companion get() = this

/** Black, the default text color, packed. */
fun Color.Companion.a(): Long = Color.Black.a

/** Black, the default text color, packed. */
fun Color.Companion.d(): Long = Color.Black.a

/** The packed color with its alpha replaced. */
fun Color.Companion.c(alpha: Float, color: Long): Long = EW(color).copy(alpha = alpha).a

/** The alpha of a packed color. */
fun Color.Companion.d(color: Long): Float = EW(color).alpha

fun Color.Companion.i(color: Long): String = EW(color).toString()

val Color.Companion.f: Color get() = Color.Unspecified

val Color.Companion.l: Long get() = Color.Transparent.a

val Color.Companion.m: Long get() = Color.Unspecified.a
