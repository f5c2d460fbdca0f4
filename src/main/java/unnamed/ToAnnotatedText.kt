package unnamed

import androidx.compose.ui.text.AnnotatedString

/** The built text ([AnnotatedString.Builder.toAnnotatedString]) under the name the text builders call. */
fun AnnotatedString.Builder.toAnnotatedText(): AnnotatedString = toAnnotatedString()
