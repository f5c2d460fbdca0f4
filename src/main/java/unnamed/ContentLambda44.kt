/*
 * Passes every argument through unchanged to CalendarContents, so this composable adds no state or
 * behaviour of its own.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda44(
    selectedDateMillis: Long?,
    initialMillis: Long,
    onDateSelected: (Long?) -> Unit,
    onDateChanged: (Long) -> Unit,
    pickerState: CalendarState,
    yearRange: IntRange,
    colors: CalendarColors,
    typography: CalendarTypography,
    callbacks: CalendarCallbacks,
) {
    // Named arguments keep the same-typed values, such as the two millisecond parameters, from
    // being mixed up.
    CalendarContents(
        selectedDateMillis = selectedDateMillis,
        initialMillis = initialMillis,
        onDateSelected = onDateSelected,
        onDateChanged = onDateChanged,
        pickerState = pickerState,
        yearRange = yearRange,
        colors = colors,
        typography = typography,
        callbacks = callbacks,
    )
}
