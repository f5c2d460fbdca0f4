/*
 * Holds the inclusive char range from space ' ' through U+024F.
 */
package unnamed

internal object CharRanges {
    val PRINTABLE_LATIN_RANGE = ' '..'\u024F'
}
