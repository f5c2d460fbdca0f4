package unnamed

import kotlin.ranges.CharRange

/**
 * Trims outer whitespace, then counts characters in range: " ab1 " with 'a'..'z' gives 2.
 */
fun TextFieldState2.countCharsInRange(countedCharRange: CharRange): Int {
    return text.value
        .trim()
        .filter { countedCharRange.contains(it) }
        .count()
}

// Shows an error while the text is not empty but has fewer than 100 counted characters.
fun TextFieldState2.updateMinLengthError() {
    if (text.value.isEmpty()) {
        isErrorVisible.value = false
    } else if (countCharsInRange(TextRanges.countedChars) < 100) {
        // Uses the application when no activity is current; throws if both are null.
        val context = requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder2.application)

        errorText.value = context.getString(R.string.char_count, 100)
        isErrorVisible.value = true
    } else {
        isErrorVisible.value = false
    }
}
