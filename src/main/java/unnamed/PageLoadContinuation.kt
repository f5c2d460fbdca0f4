/*
 * Measures the item at the given page index through the host's layoutInfo.
 */
package unnamed

object PageLoadContinuation {
    suspend operator fun invoke(host: PageHost, pageIndex: Int) {
        val layoutInfo by host::layoutInfo

        layoutInfo.measureItem(pageIndex)
    }

}
