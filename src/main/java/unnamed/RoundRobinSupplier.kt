package unnamed

import kotlin.jvm.internal.Ref

/**
 * Returns words from LoremText.words in turn; with size 3 the indices run 0, 1, 2, 0 through the
 * shared counter.
 */
class RoundRobinSupplier(
    private val counter: Ref.IntRef,
    private val size: Int
) : () -> String {
    override fun invoke(): String {
        val index = counter.element% size
        counter.element += 1
        return LoremText.words[index]
    }
}
