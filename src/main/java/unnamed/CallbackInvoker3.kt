package unnamed

internal class CallbackInvoker3(
    private val model: ListModel<*>
) : () -> Unit {
    override fun invoke() {
        val onClickListener =
            model.onClick
        // Without a listener the click is ignored; otherwise it receives the wrapped model.
        if (onClickListener == null)
            return
        onClickListener.invoke(
            model.model
        )
    }
}
