package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue: the text of a field with its selection and composition.
 */
typealias EditState = TextFieldValue

/** The field's annotated text ([TextFieldValue.annotatedString]) under the name its readers use (SubmitSearchLambda, SearchQueryHandler: title.text). */
val TextFieldValue.title: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** The state with its text replaced and its selection kept. */
fun TextFieldValue.Companion.withText(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)

/** The state of a chosen value: its text with the cursor at the end. */
fun TextFieldValue.Companion.SelectValue(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))
