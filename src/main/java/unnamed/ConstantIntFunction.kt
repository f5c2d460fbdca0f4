/*
 * An Int-to-Int function that ignores its argument and always returns value.
 */
package unnamed

class ConstantIntFunction(@JvmField val value: Int) : (Int) -> Int {
    override fun invoke(k: Int): Int = value
}
