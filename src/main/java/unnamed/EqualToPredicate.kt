/*
 * A function object that tests its argument for equality (`==`) with a fixed expected value.
 */
package unnamed

class EqualToPredicate(val expected: Any?) : (Any?) -> Boolean {
        override fun invoke(p1: Any?): Boolean = p1 == expected
}
