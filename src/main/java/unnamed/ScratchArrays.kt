/*
 * One shared two-element IntArray; every access gets the same mutable instance.
 */
package unnamed

object ScratchArrays {
        @JvmField
        val scratch = IntArray(2)
    }
