/*
 * A list consumer whose call returns without reading the list.
 */
package unnamed

object NoOpListConsumer : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {}
}
