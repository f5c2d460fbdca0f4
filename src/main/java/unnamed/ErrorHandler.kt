/*
 * When invoked with any throwable or null, removes the target listener from the owner's title
 * listeners.
 */
package unnamed

internal class ErrorHandler(
    private val owner: InputConnectionSource,
    private val target: SelectionChangeAdapter,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?): Unit {
        owner.title.listeners.removeListener(target)
        return
    }
}
