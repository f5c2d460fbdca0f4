/*
 * Holds a text field's editing state and input callbacks. Focus, handle, magnifier, toolbar,
 * selection, and drag and start offsets are Compose mutable states, so readers recompose on
 * change. onTextChanged clears the handle state when the string changes, zeroes both offsets,
 * forwards the new state to onValueChange and invalidates the view. imeActionHandler runs the
 * matching keyboard callback for an IME action, or falls back to focus or keyboard calls when none
 * is set.
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class TextFieldController(
    var platformTextInput: PlatformTextInput,
    private val view: Invalidatable,
    val keyboardController: ActionCallbacks2,
) {
    internal var textLayoutInput: InputSessionForwarder? = null
    var coordinates: LayoutCoordinates? = null
    var lastText: AnnotatedText? = null
    /**
     * Starts with empty text, the cursor at zero and no composition. layoutInput is built from the
     * same text and selection, so the two agree at first.
     */
    internal val textState = TextStateHolder().apply {
        editState = EditState(
            text = AnnotationRangeUtils.EmptyAnnotatedString,
            selection = TextRange(TextRange.ZERO.packedValue),
            composition = null, // No initial composition.
        )
        layoutInput = LayoutInput(editState.text, editState.selection)
    }
    private val focusedState = mutableStateOf(false)
    /**
     * Null when coordinates are unset or no longer attached.
     */
    val attachedCoordinates: LayoutCoordinates?
        get() = coordinates?.takeIf { it.isAttached }

    private val dragPosition = mutableStateOf(Dp(0f))
    internal val layoutResult = mutableStateOf<LayoutOffsetMapper?>(null)
    val handleState = mutableStateOf(HandleState.None)
    internal val showMagnifier = mutableStateOf(false)
    internal val showCursorHandle = mutableStateOf(false)
    internal val isSelectionActive = mutableStateOf(false)
    internal val showToolbar = mutableStateOf(false)
    var isFirstLayout = true
    internal val isEditable = mutableStateOf(true)

    private val actionHandler = ActionHandler(keyboardController)

    class NoOpCallback : (EditState) -> Unit {
        override fun invoke(state: EditState) {}

        companion object {
            val NO_OP = NoOpCallback()
        }
    }

    /**
     * Starts as the shared no-op instance, so onTextChanged can call it before any listener is
     * assigned.
     */
    var onValueChange: (EditState) -> Unit = NoOpCallback.NO_OP

    /**
     * Handles reset only when the string content differs from lastText, so a selection-only change
     * keeps them. Both offsets are zeroed on every change. lastText is not updated here.
     */
    val onTextChanged = { newEditState: EditState ->
        if (newEditState.text.text != lastText?.text) {
            handleState.value = HandleState.None
        }

        setStartOffset(TextRange.ZERO.packedValue)
        setDragOffset(TextRange.ZERO.packedValue)

        onValueChange(newEditState)
        view.invalidate()
    }

    /**
     * Default and None select no callback, and any other unlisted action throws
     * IllegalStateException through error.
     */
    val imeActionHandler: (ImeAction) -> Unit = { imeAction ->
        when (imeAction) {
            ImeAction.Done -> actionHandler.callbacks().onDone
            ImeAction.Go -> actionHandler.callbacks().onGo
            ImeAction.Next -> actionHandler.callbacks().onNext
            ImeAction.Previous -> actionHandler.callbacks().onPrevious
            ImeAction.Search -> actionHandler.callbacks().onSearch
            ImeAction.Send -> actionHandler.callbacks().onSend
            //explicitly add support for default ImeActions
            ImeAction.Default, ImeAction.None, -> null
            else -> error("invalid ImeAction")
        }.let { callback ->
            if (callback != null) {
                callback(actionHandler)
            } else {
                // With no callback set, Next and Previous move focus through the focus manager,
                // Done calls b on the keyboard controller when one exists, and other actions do
                // nothing.
                if (imeAction == ImeAction.Next) {
                    actionHandler.focusManager.j(FocusDirection.NEXT)
                } else if (imeAction == ImeAction.Previous) {
                    actionHandler.focusManager.j(FocusDirection.PREVIOUS)
                } else if (imeAction == ImeAction.Done) {
                    actionHandler.keyboardController?.b()
                }
            }
        }
    }
    val dispatcher = createPaint()
    var lastTouchTime = Color2.Unspecified.packedValue
    internal val startOffset = mutableStateOf(TextRange(TextRange.ZERO.packedValue))
    internal val dragOffset = mutableStateOf(TextRange(TextRange.ZERO.packedValue))

    val currentHandleState: HandleState
        get() = handleState.value

    val isFocused: Boolean
        get() = focusedState.value

    val currentLayoutResult: LayoutOffsetMapper?
        get() = layoutResult.value

    /**
     * Both setters wrap the packed Long in a TextRange, and onTextChanged passes
     * TextRange.ZERO.packedValue to reset them.
     */
    fun setDragOffset(offset: Long) {
        dragOffset.value = TextRange(offset)
    }
    fun setStartOffset(offset: Long) {
        startOffset.value = TextRange(offset)
    }
}
