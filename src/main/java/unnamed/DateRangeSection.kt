/*
 * Draws a start and an end date picker stacked in a padded column, each taking half the weight.
 * Both share one CalendarState, one FormatStrings and one date pattern taken from the locale. A
 * pick in either picker goes to onRangeChange with the other end passed through unchanged, so the
 * caller owns the range and feeds it back as start and end. The pattern is computed once per
 * locale, and FormatStrings once per pattern and formatter. The current selection is then written
 * into FormatStrings on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.Locale

const val SPACING = 8f

@Composable
fun DateRangeSection(
    start: Long?,
    end: Long?,
    onRangeChange: (Long?, Long?) -> Unit,
    state: CalendarState,
    years: IntRange,
    formatter: TimeFormatter,
    flags: FlagChecker,
    colors: ThemeColors,
) {
    val locale = LocaleResolver.currentLocale()
    // The pattern lookup is remembered under the locale key, so it runs again only when the locale
    // changes.
    val localPattern = remember(locale) {
        state.getDateInputFormat(locale)
    }

    // These strings are read here so that FormatStrings receives resolved text rather than
    // resource ids.
    val defaultTitleStart = stringResource(2131952741)
    val defaultTitleEnd = stringResource(2131952743)
    val cd1 = stringResource(2131952742)
    val cd2 = stringResource(2131952762)

    // The keys leave out years, flags and the four strings, so a change to only those keeps the
    // old FormatStrings.
    val formatStrings = remember(localPattern, formatter) {
        FormatStrings(
            years,
            flags,
            localPattern,
            formatter,
            defaultTitleStart,
            defaultTitleEnd,
            cd1,
            cd2,
        )
    }

    // The selection is written on each recomposition rather than at creation, because the
    // remembered object outlives any single start and end pair.
    formatStrings.selectedStartDate = start
    formatStrings.selectedEndDate = end

    // Locale.ROOT makes the upper-casing independent of the device locale's case rules.
    val dayOfWeekLabel = localPattern.pattern.uppercase(Locale.ROOT)
    val startLabel = stringResource(R.string.accessibility_calendar_day_selection_start_header_with_day_month)

    Column(
        modifier = Modifier.padding(CALENDAR_PADDING.dp),
        verticalArrangement = Arrangement.spacedBy(SPACING.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Picking a day here keeps end as it was passed in, so choosing a start never moves the
        // end.
        CalendarMonthView(
            modifier = Modifier.weight(0.5f),
            start = start,
            onDateSelected = { onRangeChange(it, end) },
            state = state,
            header = {
                TextComposable(
                    text = startLabel,
                    modifier = Modifier.semantics {
                        // A screen reader hears the label, a comma, then the upper-cased pattern.
                        // The weekday text clears its own semantics so the pattern is not read
                        // twice.
                        contentDescription = "$startLabel, $dayOfWeekLabel"
                    },
                )
            },
            weekday = {
                TextComposable(
                    text = dayOfWeekLabel,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            },
            mode = 0x1,
            formats = formatStrings,
            dateFormat = localPattern,
            locale = locale,
            colors = colors,
        )

        val endLabel = stringResource(R.string.accessibility_calendar_day_selection_end_header)
        // This mirrors the first picker: it shows end and keeps start unchanged when a day is
        // picked.
        CalendarMonthView(
            modifier = Modifier.weight(0.5f),
            start = end,
            onDateSelected = { onRangeChange(start, it) },
            state = state,
            header = {
                TextComposable(
                    text = endLabel,
                    modifier = Modifier.semantics {
                        contentDescription = "$endLabel, $dayOfWeekLabel"
                    },
                )
            },
            weekday = {
                TextComposable(
                    text = dayOfWeekLabel,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            },
            mode = 0x2,
            formats = formatStrings,
            dateFormat = localPattern,
            locale = locale,
            colors = colors,
        )
    }
}
