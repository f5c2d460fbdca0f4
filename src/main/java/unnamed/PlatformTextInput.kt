/*
 * Deprecated contract for a platform text input session. startInput opens it with the edit state,
 * an IntMapping, layout info, a matrix callback and two Rect2 bounds, and stopInput ends it. The
 * other methods show or hide the keyboard and pass on state, layout, focus-rect and action
 * updates. confirm and cancel default to showing and hiding the keyboard.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

@Deprecated("Use PlatformTextInputModifierNode instead.")
interface PlatformTextInput {

    fun startInput(
        editState: EditState,
        intMapping: IntMapping,
        textLayoutInfo: TextLayoutInfo,
        inputCallback: (androidx.compose.ui.graphics.Matrix) -> Unit,
        cursorRect: Rect2,
        editorBounds: Rect2,
    )

    fun stopInput()

    fun showSoftwareKeyboard()

    fun hideSoftwareKeyboard()

    /** [showSoftwareKeyboard] under the name ActiveStateObserver calls it (while a session is open). */
    fun confirm() = showSoftwareKeyboard()

    /** [hideSoftwareKeyboard] under the name ActiveStateObserver calls it. */
    fun cancel() = hideSoftwareKeyboard()

    fun updateState(oldValue: EditState?, newValue: EditState)

    fun updateTextLayout(
        editState: EditState,
        imeOptions: ImeOptions,
        proxy: (List<androidx.compose.ui.text.input.EditCommand>) -> Unit,
        callback: (androidx.compose.ui.text.input.ImeAction) -> Unit
    )

    fun notifyFocusedRect()

    fun onImeAction(action: Rect2)
}
