package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class TextFieldState7 internal constructor(
    @JvmField internal val textState: TextFieldState4,
    val enabled: MutableState<Boolean>,
    val labelText: MutableState<String>,
    val placeHolderText: MutableState<String>,
    val readOnly: Boolean,
) {
    val hasFocus = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val errorText = mutableStateOf<String?>(null)
    /**
     * Recomputed whenever state read inside validityOf changes.
     */
    val derivedValidity = derivedStateOf { validityOf(this) }

    /** The field's current text. */
    val text: CharSequence get() = textState.textFieldValue.text

    fun showError(message: String) {
        // The text is set before the flag, so it is present once hasError turns true.
        errorText.value = message
        hasError.value = true
    }

    /**
     * Defaults: empty text, enabled, blank label and placeholder, read-only.
     */
    constructor() : this (
        TextFieldState4(""),
        mutableStateOf(true),
        mutableStateOf(""),
        mutableStateOf(""),
        true
    )

    /** The defaults above, with [hint] as the placeholder. */
    constructor(hint: MutableState<String>) : this(TextFieldState4(""), mutableStateOf(true), mutableStateOf(""), hint, true)

    /** The defaults above, seeded with [textState] and labelled [labelText]; editable (the edit-category sheet types into it). */
    internal constructor(textState: TextFieldState4, labelText: MutableState<String>) :
        this(textState, mutableStateOf(true), labelText, mutableStateOf(""), false)

    /** The field's text state ([textState]), under the name the edit-category sheet reads its buffer by. */
    internal val field: TextFieldState4 get() = textState

    /** [errorText] and [hasError] under the names the error-reset collector (FlowCollectorResetLambda) clears them by. */
    internal val _error: MutableState<String?> get() = errorText
    internal val _isError: MutableState<Boolean> get() = hasError
}
