@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

/** Compose's text field editing buffer (text, selection, composition) under the name the text field code uses. */
typealias TextBuffer = androidx.compose.foundation.text.input.internal.EditingBuffer

/** The buffer's current text. */
val androidx.compose.foundation.text.input.internal.EditingBuffer.text: CharSequence get() = toString()
