@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/**
 * Material 3's DatePickerState.
 */
typealias DatePickerState = androidx.compose.material3.DatePickerState

/**
 * A date picker state built from its saved values: [fromMillis] the selected date, [toMillis] the displayed month,
 * the year range, the display [mode] (1 = input, else picker) and the selectable dates ([formatter]).
 */
fun DatePickerState(
    fromMillis: Long?,
    toMillis: Long?,
    yearRange: IntRange,
    mode: Int,
    formatter: androidx.compose.material3.SelectableDates,
    locale: java.util.Locale,
): DatePickerState = androidx.compose.material3.DatePickerState(
    locale,
    fromMillis,
    toMillis,
    yearRange,
    if (mode == 1) androidx.compose.material3.DisplayMode.Input else androidx.compose.material3.DisplayMode.Picker,
    formatter,
)
