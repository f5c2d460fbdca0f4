/*
 * Forwards the IME action from the stored options to the controller's handler and always reports
 * the action as handled.
 */
package unnamed

class GestureStateLambda(
    val owner: TextFieldController,
    val state: ImeOptions
) : () -> Boolean {
    override fun invoke(): Boolean {
        owner.imeActionHandler.invoke(ImeActionValue(state.imeAction))
        return true
    }
}
