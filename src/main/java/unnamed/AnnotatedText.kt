@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Compose's AnnotatedString under the name the callers use. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/**
 * AnnotatedString's constructor in its compiled default-arguments form (mask, text, marker): mask 6 leaves
 * both style lists at their default, so this is the plain [text] (SetComposingTextCommand, SemanticsTextSetter).
 */
@Suppress("UNUSED_PARAMETER")
fun AnnotatedText(mask: Int, text: String, marker: Any?): AnnotatedText = AnnotatedText(text)

/** The string's annotations of every kind (AnnotatedString's internal list), as the range slicing reads them. */
val AnnotatedText.ranges: List<androidx.compose.ui.text.AnnotatedString.Range<out Any>>?
    get() = annotations
