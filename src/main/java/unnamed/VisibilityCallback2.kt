package unnamed

/**
 * The down payment row's remove action (AnimatedVisibilityContent20 remembers it as VisibilityCallback, as
 * AnimatedDownPaymentDialog's onRemove does): hides the row, whose exit animation then plays, and marks that
 * the user removed it.
 */
class VisibilityCallback2(
    private val visibleState: ValueHolder2<Boolean>,
    private val removedByUser: MutableState2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.updateState(false)
        removedByUser.value = true
    }
}
