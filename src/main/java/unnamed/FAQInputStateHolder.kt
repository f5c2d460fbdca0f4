/*
 * Pairs a title string with an InputState as one immutable value.
 */
package unnamed

data class FAQInputStateHolder(val title: String, val input: InputState)
