/*
 * Declares four Int-to-Int transformations, among them an encode and decode pair.
 */
package unnamed

interface IntMapper {
    fun encode(input: Int): Int

    fun decode(input: Int): Int

    fun scale(input: Int): Int

    fun shift(input: Int): Int

}
