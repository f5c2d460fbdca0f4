/*
 * Read-only queries about pager position and size, plus one forward-scroll command.
 */
package unnamed

interface PagerControls {

    val currentPage: Int

    val pageCount: Int

    val hasMorePages: Boolean

    val selectedIndex: Int

    fun scrollToNextPage()
}
