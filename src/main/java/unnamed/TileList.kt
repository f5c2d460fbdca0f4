/*
 * Shows a list of strings as a fixed part holding the first initialElementAmount items and, when
 * more exist, an animated part holding the rest, revealed or hidden by an expandable toggle below
 * it. Both parts draw each string as a labelled row in a full-width column on the theme
 * background. The toggle's expanded flag, held in remembered state, drives the visibility
 * animation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedStringList(strings: List<String>) {
    // Remembered so the flag survives recomposition; it starts false, so the extra rows stay
    // hidden until the toggle reports expanded.
    val showAddedElements =
        remember { mutableStateOf(false) }


    // Rows grow in vertically while fading in and shrink while fading out.
    AnimatedVisibility(
        visible = showAddedElements.value,
        enter = expandVertically().plus(fadeIn()),
        exit = shrinkVertically()
            .plus(fadeOut())
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(color = title.current.background)
        ) {
            strings.forEach { string ->
                LabeledText(text = string)
            }
        }
    }

    // Each change of the toggle is written into showAddedElements, which re-runs the visibility
    // animation above.
    ExpandableText(
        collapsedText = stringResource(R.string.stuff_added),
        expandedText = stringResource(R.string.stuff_removed),
        onChange = { expanded ->
            showAddedElements.value = expanded
        }
    )
}

@Composable
internal fun CollapsibleStringList(
    strings: List<String>,
    initialElementAmount: Int,
) {
    // An empty list draws nothing, not even the leading spacer.
    if (strings.isEmpty()) return
    Spacer(modifier = Modifier.height(8.dp))
    // coerceAtMost keeps the end index in range, so 3 strings with initialElementAmount 5 show all
    // 3 here.
    StringColumn(
        strings.subList(0, initialElementAmount.coerceAtMost(strings.size)),
    )
    // With 7 strings and an amount of 5, rows 0 to 4 are fixed and rows 5 and 6 are animated; with
    // 5 or fewer strings no toggle appears, only a trailing spacer.
    if (strings.size > initialElementAmount) {
        AnimatedStringList(
            strings
                .subList(
                    fromIndex = initialElementAmount,
                    toIndex = strings.size
                )
        )
    } else {
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun StringColumn(strings: List<String>) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = title.current.background)
    ) {
        strings.forEach { string ->
            LabeledText(text = string)
        }
    }
}

/** The theme's colours, read as `title.current` (the colour scheme local). */
private val title get() = LocalTheme.title

/** One row of the list: the labelled text with no end text. */
@Composable
private fun LabeledText(text: String): Unit = LabeledText(startString = text)
