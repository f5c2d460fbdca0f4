package unnamed

/**
 * Passes target.model to onClick, and does nothing while onClick is null.
 */
class ValueChangeInvoker(val target: ListModel<*>) : () -> Unit {
    override fun invoke() {
        target.onClick?.invoke(target.model)
    }
}
