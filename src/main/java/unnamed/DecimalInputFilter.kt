/*
 * Filters text-field edits: an edit whose text is non-empty and does not parse as a decimal is
 * swapped for the text currently held in valueState, which must be a String.
 */
package unnamed

class DecimalInputFilter(val valueState: MutableValue<*>) : Function1<EditState, EditState> {
    override fun invoke(textFieldValue: EditState): EditState {
        val textInput = textFieldValue.annotatedString
        var out = textFieldValue
        val characters = ColorAndTextUtils.skinToneModifiers
        if (textInput.text.toBigDecimalOrNull() == null && textInput.text.length != 0) {
            out = EditState.withText(out, valueState.value as String)
        }
        return out
    }
}
