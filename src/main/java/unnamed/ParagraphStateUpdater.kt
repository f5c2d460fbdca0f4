/*
 * Copies an edit state, IME options and the action and key callbacks into a text field input
 * session when invoked. It then fills in input state, layout result and size from the resolver's
 * fieldApi, and all three become null when there is no fieldApi.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class ParagraphStateUpdater(
    val layoutInput: EditState,
    val fontFamilyResolver: InputConnectionBridge,
    val attributes: ImeOptions,
    val layoutResult: ListResultLambda,
    val measurePolicy: SubmitContinuation,
) : Function1<TextFieldInputSession, Unit> {

    override fun invoke(inputSession: TextFieldInputSession) {
        inputSession.textFieldValue = layoutInput
        inputSession.imeOptions = attributes
        inputSession.onImeAction = layoutResult
        inputSession.onKeyEvent = measurePolicy

        val fieldApi = fontFamilyResolver.fieldApi
        inputSession.inputState = fieldApi?.inputState
        inputSession.layoutResult = fieldApi?.layoutResult
        inputSession.size = if (fieldApi != null) {
            // Size is read from the node's composition local and cast to Size2, so a value of
            // another type throws.
            NodeLocals.currentValueOf(fieldApi, CompositionLocals.sizeLocal) as Size2
        } else {
            null
        }
    }
}
