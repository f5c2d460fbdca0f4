/*
 * Validates digit-only date text as the user types and reports either a parsed date or null. Edits
 * that are too long or contain non-digits are ignored outright. Accepted edits are stored in
 * fieldState. Once the text reaches the pattern's length, it is parsed and checked against year
 * range, selectability and, in range modes, the other end of the range. The resulting error
 * message goes to textState, and onResult receives the date's UTC millis only when that message is
 * empty.
 */
package unnamed

import java.util.Locale

class SearchQueryHandler(
    private val state: DateInputFormat,
    private val textState: MutableValue<String>,
    private val onResult: (Long?) -> Unit,
    private val matcher: CalendarModelBase,
    private val formatStrings: FormatStrings,
    private val mode: Int,
    private val locale: Locale,
    private val fieldState: MutableValue<EditState>
) : (EditState) -> Unit {

    override fun invoke(value: EditState) {
        // A rejected edit changes neither fieldState nor textState and does not call onResult, so
        // the field keeps its previous text.
        if (value.title.text.length <= state.patternWithoutDelimiters.length) {
            val text = value.title.text
            // only input made of digits is accepted
            if (text.all { char -> char.isDigit() }) {
                fieldState.value = value
                val originalTest = value.title.text
                val text2 = originalTest.trim().toString()
                // If the pattern without delimiters has 8 characters, 7 digits clear the error and
                // report null, while 8 digits are parsed.
                if (text2.isNotEmpty() && text2.length >= state.patternWithoutDelimiters.length) {
                    val matcherMatchResult = matcher.parse(text2, state.patternWithoutDelimiters)
                    // The checks run in order and the first failing one supplies the message. An
                    // empty string means the date passed every check.
                    val str = when {
                        matcherMatchResult == null -> formatStrings.errorDatePattern.format(
                            formatStrings.inputDateFormat.patternWithDelimiters.uppercase()
                        )
                        !formatStrings.yearRange.contains(matcherMatchResult.year) -> formatStrings.errorDateOutOfYearRange.format(
                            formatStrings.yearRange.first.formatInteger(),
                            formatStrings.yearRange.last.formatInteger()

                        )
                        !formatStrings.selectableDates.isSelectableYear(matcherMatchResult.year) ||
                            !formatStrings.selectableDates.isSelectableDate(matcherMatchResult.utcTimeMillis) -> {
                            formatStrings.errorInvalidNotAllowed.format(
                                formatStrings.dateFormatter.formatDate(matcherMatchResult.utcTimeMillis, locale, false)
                            )
                        }
                        // Mode 1 rejects dates on or after the current end date. A null end falls
                        // back to Long.MAX_VALUE, which in effect removes the limit.
                        mode == 1 && matcherMatchResult.utcTimeMillis >= (formatStrings.currentEndDateMillis ?: Long.MAX_VALUE) -> formatStrings.errorInvalidRangeInput
                        // Mode 2 rejects dates before the current start date. A null start falls
                        // back to Long.MIN_VALUE. Other modes skip both range checks.
                        mode == 2 && matcherMatchResult.utcTimeMillis < (formatStrings.currentStartDateMillis ?: Long.MIN_VALUE) -> formatStrings.errorInvalidRangeInput
                        else -> ""
                    }
                    textState.value = str
                    // This reads the message just stored, so any error reports null and only a
                    // clean parse passes its millis on.
                    onResult(
                        if (!textState.value.isEmpty() || matcherMatchResult == null) null
                        else matcherMatchResult.utcTimeMillis
                    )
                } else {
                    textState.value = ""
                    onResult(null)
                }
            }
        }
    }
}
