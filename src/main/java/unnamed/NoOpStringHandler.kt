/*
 * A string callback that does nothing with its argument.
 */
package unnamed

class NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) { }
}
