/*
 * Callback contract for receiving a Selection and for being given an index.
 */
package unnamed

interface SelectionListener {
    fun onSelected(selection: CoroutineDispatcherBase.Selection)

    fun setIndex(index: Int)
}
