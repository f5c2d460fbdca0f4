/*
 * Captures a dialog and three arguments so that a later invocation forwards them unchanged to that
 * dialog's updateParameters.
 */
package unnamed

class DeferredCallback(
    private val owner: ComposeDialog,
    private val onDone: () -> Unit,
    private val request: InheritKey,
    private val params: LayoutDirection,
) : () -> Unit {

    override fun invoke() {
        owner.updateParameters(
            onDone,
            request,
            params,
        );
    }
}
