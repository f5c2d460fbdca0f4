/*
 * Thin wrappers over the standard string helpers for searching, matching, replacing, splitting,
 * substring extraction, padding, and prefix and suffix tests. Functions taking mask ignore each
 * parameter whose bit is set: in B, mask 6 searches from index 0 case-sensitively whatever
 * startIndex and ignoreCase were passed, and in Q, bit 4 makes limit 0, meaning no limit.
 */
@file:JvmMultifileClass
@file:JvmName("StringsLostNamesKt")

package kotlin.text

import unnamed.AnnotatedText

// Set bits of mask leave the matching parameters at their defaults.
public fun CharSequence.A(char: Char, startIndex: Int, mask: Int): Int =
    indexOf(char, if ((mask and 2) != 0) 0 else startIndex)

// Set bits of mask leave the matching parameters at their defaults.
public fun CharSequence.B(
    string: String,
    startIndex: Int,
    ignoreCase: Boolean,
    mask: Int
): Int = indexOf(
    string,
    if ((mask and 2) != 0) 0 else startIndex,
    if ((mask and 4) != 0) false else ignoreCase
)

// Set bits of mask leave the matching parameters at their defaults.
public fun CharSequence.C(char: Char, startIndex: Int, mask: Int): Int =
    lastIndexOf(char, if ((mask and 2) != 0) lastIndex else startIndex)

// Set bits of mask leave the matching parameters at their defaults.
public fun String.D(startIndex: Int, mask: Int, string: String): Int =
    lastIndexOf(string, if ((mask and 2) != 0) lastIndex else startIndex)

/**
 * Pads on the left with '0'; E(5, "42") gives "00042", and longer strings stay unchanged.
 */
public fun E(length: Int, string: String): String =
    string.padStart(length, '0')

/**
 * Case-insensitive check of length chars at thisOffset against the start of "Infinity";
 * "-inf".F(1, 3) is true, and out-of-bounds regions give false.
 */
public fun String.F(thisOffset: Int, length: Int): Boolean =
    regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

public fun String.G(
    thisOffset: Int,
    otherOffset: Int,
    other: String,
    length: Int
): Boolean = regionMatches(thisOffset, other, otherOffset, length)

public fun String.H(suffix: String): String =
    removeSuffix(suffix)

/**
 * Strips quotes only when both ends have one; "\"a" stays as is.
 */
public fun String.I(): String = removeSurrounding("\"")

public fun J(n: Int, string: String): String = string.repeat(n)

public fun String.K(
    oldValue: String,
    newValue: String
): String = replace(oldValue, newValue, ignoreCase = true)

public fun String.L(oldChar: Char, newChar: Char): String =
    replace(oldChar, newChar)

public fun String.M(oldValue: String, newValue: String): String =
    replace(oldValue, newValue)

public fun String.N(oldValue: String, newValue: String): String =
    replaceFirst(oldValue, newValue)

public fun CharSequence.O(
    startIndex: Int,
    endIndex: Int,
    replacement: AnnotatedText
): CharSequence = replaceRange(startIndex, endIndex, replacement)

/**
 * Throws unless the string has exactly one character.
 */
public fun String.P(): Char = single()

// Set bits of mask leave the matching parameters at their defaults.
public fun CharSequence.Q(delimiters: Array<String>, limit: Int, mask: Int): List<String> = split(
    *delimiters,
    limit = if ((mask and 4) != 0) 0 else limit
)

public fun String.R(vararg delimiters: Char): List<String> =
    split(*delimiters)

/**
 * Checks prefix at startIndex ignoring case.
 */
public fun S(startIndex: Int, string: String, prefix: String): Boolean =
    string.startsWith(prefix, startIndex, ignoreCase = true)

public fun String.T(prefix: String): Boolean =
    startsWith(prefix, ignoreCase = true)

public fun U(char: Char, string: String): Boolean =
    string.startsWith(char)

public fun V(startIndex: Int, string: String, prefix: String): Boolean =
    string.startsWith(prefix, startIndex)

public fun String.W(prefix: String): Boolean =
    startsWith(prefix)

/**
 * Text after the first newline, or "" when none: "a\nb\nc" gives "b\nc".
 */
public fun String.X(): String =
    substringAfter('\n', "")

public fun String.Y(): String = substringAfter('$')

public fun String.Z(delimiter: String): String =
    substringAfter(delimiter)

/**
 * Extension after the last dot, or "" without one: "a.tar.gz" gives "gz".
 */
public fun String.a0(): String = substringAfterLast('.', "")

/**
 * Last path segment; a string without "/" yields the fixed fallback text.
 */
public fun String.b0(): String =
    substringAfterLast("/", "UNKNOWN UPLOAD UUID")

public fun c0(delimiter: Char, string: String): String =
    string.substringAfterLast(delimiter)

/**
 * Unlike a0, a string without a dot is returned whole.
 */
public fun String.d0(): String = substringAfterLast(".")

public fun e0(delimiter: Char, string: String): String =
    string.substringBefore(delimiter)

public fun String.f0(delimiter: String): String =
    substringBefore(delimiter)

/**
 * Everything before the last dot, or "" without one: "a.b.c" gives "a.b".
 */
public fun String.g0(): String =
    substringBeforeLast(".", "")

public fun h0(delimiter: Char, string: String): String =
    string.substringBeforeLast(delimiter)

public fun String.i0(): String =
    substringBeforeLast(".")

/**
 * Strings shorter than 66 characters are returned whole.
 */
public fun String.j0(): String =
    takeLast(66)

public fun String.k0(): String = trimMargin()

public fun StringBuilder.m(vararg values: String) {
    append(*values)
}

/**
 * Converts indices offset until 8, so the array needs at least 8 chars; offset 2 yields 6
 * characters.
 */
@SinceKotlin("1.4")
public fun CharArray.n(offset: Int): String = concatToString(offset, 8)

public fun CharSequence.o(other: CharSequence): Boolean =
    contains(other, ignoreCase = true)

public fun CharSequence.p(char: Char): Boolean =
    contains(char)

public fun CharSequence.q(other: CharSequence): Boolean =
    contains(other)

/**
 * Decodes the first length bytes as UTF-8, replacing malformed sequences rather than throwing.
 */
public fun ByteArray.r(length: Int): String =
    decodeToString(0, length)

/**
 * An empty string stays empty instead of throwing.
 */
public fun String.s(): String =
    drop(1)

public fun String.t(suffix: String): Boolean =
    endsWith(suffix, ignoreCase = true)

public fun String.u(ignoreCase: Boolean): Boolean =
    endsWith('/', ignoreCase)

public fun v(char: Char, string: String): Boolean =
    string.endsWith(char)

public fun CharSequence.w(): Boolean =
    endsWith(".xml")

public fun String.x(suffix: String): Boolean =
    endsWith(suffix)

public fun String.y(other: String): Boolean =
    equals(other, ignoreCase = true)

/**
 * An empty string gives the empty range 0..-1.
 */
public fun String.z(): IntRange =
    indices
