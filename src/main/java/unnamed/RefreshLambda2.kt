/*
 * A no-argument callback that shows the given messenger notice each time it is invoked.
 */
package unnamed

private class RefreshLambda2(
    private val presenter: MessengerNotice
) : () -> Unit {
    override fun invoke() {
        presenter.show()
    }
}
