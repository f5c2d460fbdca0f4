/*
 * A MutableStateProvider that also exposes a read-only integer count.
 */
package unnamed

interface CountSource : MutableStateProvider {
    val count: Int
}
