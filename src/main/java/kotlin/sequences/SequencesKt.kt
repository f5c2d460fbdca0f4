/*
 * Wrappers that generate, join and concatenate sequences.
 */
@file:JvmMultifileClass
@file:JvmName("SequencesLostNamesKt")

package kotlin.sequences

/**
 * Starts at the receiver and stops at the first null returned by nextFunction.
 */
public fun Any.q(nextFunction: (Any) -> Any?): Sequence<Any> =
    generateSequence(this, nextFunction)

// Set bits of mask leave the matching parameters at their defaults.
public fun <T> Sequence<T>.r(separator: String, transform: ((T) -> CharSequence)?, mask: Int)
        : String =
    joinToString(
        separator = if ((mask and 1) != 0) ", " else separator,
        transform = if ((mask and 32) != 0) null else transform
    )

/**
 * Appends the list lazily after the receiver.
 */
public fun <T> Sequence<T>.s(elements: List<T>): Sequence<T> =
    this + elements
