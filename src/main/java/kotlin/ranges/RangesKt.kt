/*
 * Thin wrappers over standard range helpers: clamping into bounds, random picks, date ranges,
 * reversal and stepped progressions.
 */
@file:JvmMultifileClass
@file:JvmName("RangesLostNamesKt")

package kotlin.ranges

import java.time.LocalDate
import kotlin.random.Random

public fun Double.a(): Double = coerceAtMost(1.0)

/**
 * Throws IllegalArgumentException when the range is empty, for example 5..1.
 */
public fun Int.b(range: IntRange): Int = coerceIn(range)

public fun Long.c(range: LongRange): Long = coerceIn(range)

@SinceKotlin("1.1")
public fun Float.d(range: ClosedFloatingPointRange<Float>): Float = coerceIn(range)

public fun <T : Comparable<T>> T.e(min: T, max: T): T = coerceIn(min, max)

@SinceKotlin("1.3")
public fun IntRange.f(random: Random.Default): Int = random(random)

public fun LocalDate.g(other: LocalDate): ClosedRange<LocalDate> =
    (this..other)

public fun IntRange.h(): IntProgression = reversed()

/**
 * Step must be positive; step 3 over 1..10 yields 1, 4, 7, 10.
 */
public fun i(step: Int, range: IntRange): IntProgression = range.step(step)

public fun j(step: Long, range: LongRange): LongProgression = range.step(step)
