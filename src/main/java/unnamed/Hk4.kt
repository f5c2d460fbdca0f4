/*
 * Provides a static composition local holding a Dk4 value, and maps each TypographyKeyTokens value
 * to one of that Dk4's TextStyle fields, read through the caller's composer.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.staticCompositionLocalOf

import androidx.compose.runtime.Composer
object Hk4 {

    @JvmField
    val a = staticCompositionLocalOf { Dk4(0) }

    /** [a] (the typography composition local) under the name the callers read it. */
    val a_4 get() = a

    @JvmStatic
    @JvmName("getValue")
    fun a(token: TypographyKeyTokens, composer: Composer): TextStyle {
        val typography = composer.consume(a) as Dk4
        // Selection goes by ordinal, so reordering TypographyKeyTokens changes which style each
        // token gets; an ordinal above 14 throws.
        return when (token.ordinal) {
            0 -> typography.j
            1 -> typography.k
            2 -> typography.l
            3 -> typography.a
            4 -> typography.b
            5 -> typography.c
            6 -> typography.d
            7 -> typography.e
            8 -> typography.f
            9 -> typography.m
            10 -> typography.n
            11 -> typography.o
            12 -> typography.g
            13 -> typography.h
            14 -> typography.i
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
