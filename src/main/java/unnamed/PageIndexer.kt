/*
 * Combines an Int value source with a settable page and scrollToPage.
 */
package unnamed

interface PageIndexer : IntValueSource, MutableValue<Int> {
    override fun getValue(): Int
    var page: Int
    fun scrollToPage(page: Int)
}
