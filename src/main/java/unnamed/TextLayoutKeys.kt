/*
 * Two coil3 Extras keys, with defaults of 4 and StringMatcher.DEFAULT.
 */
package unnamed

import coil3.Extras

object TextLayoutKeys {
    @JvmField
    val lineCountKey: Extras.Key<Int> = Extras.Key(4)

    @JvmField
    val alignmentKey: Extras.Key<StringMatcher> = Extras.Key(StringMatcher.DEFAULT)
}
