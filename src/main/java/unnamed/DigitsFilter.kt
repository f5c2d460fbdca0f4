/*
 * Handles a text change: it sets the over-limit flag from a filtered character count, clears the
 * error and stores the text without newlines.
 */
package unnamed

import unnamed.InputLengthLimit as Link

class DigitsFilter(
    private val overLimit: MutableValue<Boolean>,
    private val limitConfig: Link,
    private val errorState: MutableValue<ParserError?>,
    private val textState: MutableValue<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        val filtered = text.filter { it in (CharRangeHolder.printableChars) }
        // A null maxLength means no limit; with maxLength 5, six kept characters set the flag.
        val maxLenLongDistccBoolean = filtered.length > (limitConfig.maxLength ?: Int.MAX_VALUE)
        overLimit.value = maxLenLongDistccBoolean
        errorState.value = null
        textState.value = text.replace("\n", "")
    }
}
