/*
 * Compares two Int values by value with ==.
 */
package unnamed

object IntEquality2 {
        fun equal(a: Int , b: Int): Boolean = a == b
    }
