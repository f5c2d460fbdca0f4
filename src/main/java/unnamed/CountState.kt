package unnamed

/**
 * Fixes the holder's type to Int, so value is a plain Int.
 */
interface CountState : ValueHolder6<Int> {
    override val value: Int
}
