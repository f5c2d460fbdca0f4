package unnamed

/** The text a field holds while it is typed (FAQInputStateHolder.input). */
typealias InputState = androidx.compose.runtime.MutableState<String>
