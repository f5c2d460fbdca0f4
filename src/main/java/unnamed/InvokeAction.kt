/*
 * Zero-argument function object that passes its stored action, badge options and direction to
 * actionVM.show by name each time it is invoked.
 */
package unnamed

internal class InvokeAction(
    private val actionVM: ActionViewModel,
    private val actionType: () -> Unit,
    private val batchRepository: BadgeOptions,
    private val actionIndex: ActionDirection
) : Function0<Unit> {
    override fun invoke() {
        actionVM.show(
            actionType = actionType,
            batchRepository = batchRepository,
            actionIndex = actionIndex
        )
    }
}
