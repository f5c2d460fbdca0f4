/*
 * Writes each received flag into the controller's editable state.
 */
package unnamed

private class FlagUpdater2(
    private val controller: TextFieldController
) : (Boolean) -> Unit {
    override fun invoke(editable: Boolean) {
        controller.isEditable.value = editable
    }
}
