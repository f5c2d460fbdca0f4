/*
 * Calls the model's onClick listener, if one is set, with the model's wrapped model value; a null
 * listener does nothing.
 */
package unnamed

internal class CallbackInvoker3(
    private val model: ListModel<*>
) : () -> Unit {
    override fun invoke() {
        val onClickListener =
            model.onClick
        if (onClickListener == null)
            return
        @Suppress("UNCHECKED_CAST")
        (onClickListener as (Any?) -> Unit).invoke(
            model.model
        )
    }
}
