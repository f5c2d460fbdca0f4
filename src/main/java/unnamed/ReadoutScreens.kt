/*
 * Renders a summary screen: a full-width title above a bordered, rounded card that lists each
 * question and answer pair from the holder's items. LabeledText draws one pair as a
 * secondary-coloured label over a primary-coloured value with fixed spacing. SummaryContent calls
 * it once per item, so the card grows taller with the list.
 */
@file:JvmName("ReadoutScreens")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SummaryContent(state: DetailsHolder) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 48dp minimum height keeps the title row at least that tall even when the text is
        // short.
        HeadlineText(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            style = LocalTypography.title.current.displayMedium,
            text = stringResource(R.string.summary_tab_title),
            color = ColorKeys.title.current.textPrimary,
        )

        // Bordered card holding one labeled entry per model value
        val outlineColor = ColorKeys.title.current.outline
        // Border and background use the same medium shape, so the fill follows the rounded
        // outline.
        Column(
            modifier = Modifier
                .border(1.dp, outlineColor, ShapeKeys.local.current.medium)
                .background(ColorKeys.title.current.surface, ShapeKeys.local.current.medium)
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the card's top gap; the bottom gap comes from the trailing 16dp spacer of
            // the last LabeledText.
            Spacer(modifier = Modifier.height(16.dp))
            // With an empty list, the card holds only this 16dp spacer inside its horizontal
            // padding.
            state.items.value.forEach { modelValue ->
                LabeledText(modelValue.question, modelValue.answer)
            }
        }
    }
}

@Composable
fun LabeledText(
    label: String,
    value: String,
) {
    val type = LocalTypography.title.current
    TextComposable(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        color = ColorKeys.title.current.textSecondary,
        style = type.bodyMedium,
    )
    Spacer(modifier = Modifier.height(2.dp))
    TextComposable(
        text = value,
        modifier = Modifier.fillMaxWidth(),
        color = ColorKeys.title.current.textPrimary,
        style = type.bodyLarge,
    )
    Spacer(modifier = Modifier.height(16.dp))
}
