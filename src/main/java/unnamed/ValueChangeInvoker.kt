package unnamed

/**
 * Passes target.model to onClick, and does nothing while onClick is null.
 */
class ValueChangeInvoker(val target: ListModel<*>) : () -> Unit {
    override fun invoke() {
        // The model is the onClick's own argument type; the star projection hides that.
        @Suppress("UNCHECKED_CAST")
        (target as ListModel<Any?>).onClick?.invoke(target.model)
    }
}
