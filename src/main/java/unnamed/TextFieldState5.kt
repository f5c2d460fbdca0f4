package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.focus.FocusRequester

/**
 * This groups the field's observable state holders. Most are created per instance, so each field
 * owns its own focus and bring-into-view requesters.
 */
class TextFieldState5(
    placeHolder: String? = null,
    maxLines: ReadableValue<Int> = TextEditingKt.createCursorState(lineHeight = 20),
    hasClearIcon: MutableValue<Boolean> = mutableStateOf(false),
    onValueChangeInterceptor: (EditState) -> EditState = { it },
) {
    // A new field starts with empty text and the selection at the start.
    val input: MutableValue<EditState> = mutableStateOf(EditState(text = "", selection = androidx.compose.ui.text.TextRange.Zero))

    /** [input] under the name the inbox filter search reads the typed text by (LabelRefreshJob: title.value.title.text). */
    val title: MutableValue<EditState> get() = input
    val placeHolder: String? = placeHolder
    val hasFocus: MutableValue<Boolean> = mutableStateOf(false)
    val focusRequester: FocusRequester = FocusRequester()
    val maxLines: ReadableValue<Int> = maxLines
    val isEnabled: MutableValue<Boolean> = mutableStateOf(true)
    val labelText: MutableValue<String?> = mutableStateOf(null)
    val errorText: MutableValue<String?> = mutableStateOf(null)
    val keyboardOptions: MutableValue<KeyboardOptions> = mutableStateOf(KeyboardOptions.Default)
    internal val keyboardActions: MutableValue<ListenerSet> = mutableStateOf(ListenerSet.DEFAULT)
    // These two are fixed and not taken from the constructor. The transformation is always None,
    // and the focus callback does nothing.
    val visualTransformation: VisualTransformation = VisualTransformation.None
    val hasClearIcon: MutableValue<Boolean> = hasClearIcon
    val onFocusChange: (Boolean) -> Unit = {}
    val onValueChangeInterceptor: (EditState) -> EditState = onValueChangeInterceptor
    val bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester()

    // This compares the holder objects and lambdas themselves, not just the text shown. Equality
    // between two instances therefore rests on how those types define equals, including the
    // requesters each instance creates.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldState5) return false
        if (input != other.input) return false
        if (placeHolder != other.placeHolder) return false
        if (hasFocus != other.hasFocus) return false
        if (focusRequester != other.focusRequester) return false
        if (maxLines != other.maxLines) return false
        if (isEnabled != other.isEnabled) return false
        if (labelText != other.labelText) return false
        if (errorText != other.errorText) return false
        if (keyboardOptions != other.keyboardOptions) return false
        if (keyboardActions != other.keyboardActions) return false
        if (visualTransformation != other.visualTransformation) return false
        if (hasClearIcon != other.hasClearIcon) return false
        if (onFocusChange != other.onFocusChange) return false
        if (onValueChangeInterceptor != other.onValueChangeInterceptor) return false
        if (bringIntoViewRequester != other.bringIntoViewRequester) return false
        return true
    }

    // Uses the same fields as equals and must stay in step with it. The 31 multiplier is the usual
    // hash combining step. A null placeHolder contributes 0.
    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        result = 31 * result + hasFocus.hashCode()
        result = 31 * result + focusRequester.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + isEnabled.hashCode()
        // These holders are never null, even when the text inside is null, so hashCode is called
        // directly.
        result = 31 * result + labelText.hashCode()
        result = 31 * result + errorText.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        result = 31 * result + keyboardActions.hashCode()
        result = 31 * result + visualTransformation.hashCode()
        result = 31 * result + hasClearIcon.hashCode()
        result = 31 * result + onFocusChange.hashCode()
        result = 31 * result + onValueChangeInterceptor.hashCode()
        result = 31 * result + bringIntoViewRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextFieldState5(input=$input, placeHolder=$placeHolder, hasFocus=$hasFocus, focusRequester=$focusRequester, maxLines=$maxLines, isEnabled=$isEnabled, labelText=$labelText, errorText=$errorText, keyboardOptions=$keyboardOptions, keyboardActions=$keyboardActions, visualTransformation=$visualTransformation, hasClearIcon=$hasClearIcon, onFocusChange=$onFocusChange, onValueChangeInterceptor=$onValueChangeInterceptor, bringIntoViewRequester=$bringIntoViewRequester)"
    }
}
