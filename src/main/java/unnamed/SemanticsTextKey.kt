package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString

/** The text semantics key (a list of annotated strings) under ColorSchemeKey's name (SemanticsTextSetter). */
val ColorSchemeKey.text: TypedKey<List<AnnotatedString>> get() = SemanticsProperties.Text

/**
 * The plain Int-valued semantics key (Compose's maxTextLength, as KeyValueSink's setIntValue reads it) in the
 * static form SemanticsTextSetter calls it by.
 */
fun setIntValue(sink: KeyValueSink, value: Int) = sink.setValue(SemanticsProperties.MaxTextLength, value)
