/*
 * Truncates an edit state's text to the configured maxTextLength, which is read afresh on every
 * call. For example, with a limit of 5, "abcdefg" becomes "abcde", and "abc" stays unchanged
 * because min picks the text length.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class SubstringTransform : (EditState) -> EditState {
    override fun invoke(value: EditState): EditState {
        val substring = value.textField.text.substring(
            0,
            Math.min(
                CraftsmenPlugin
                    .Companion
                    .instance()
                    .dependencies
                    .configuration()
                    .limits
                    .maxTextLength,
                value.textField.text.length
            )
        )
        // Builds the result from the original state with only the truncated text swapped in.
        return EditState.withText(value, substring)
    }
}

/** The field state's annotated text (Compose's TextFieldValue.annotatedString), under the name the transform reads. */
private val EditState.textField: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString
