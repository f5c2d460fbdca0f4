/*
 * Compares two Ints by value and returns true only when they are equal.
 */
package unnamed

fun equalsImpl(p1: Int, p2: Int): Boolean =
    p1 == p2
