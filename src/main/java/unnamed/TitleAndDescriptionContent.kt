/*
 * Lays out a bold full-width title, a description with clickable links and a trailing gap in a
 * top-start column, all colored and styled from the theme and typography locals.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Title and description text stacked in a column.
 */
object TitleAndDescriptionContent {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Color and style come from composition locals, so the title follows whatever theme
            // the surrounding tree provides.
            Text(
                text = stringResource(R.string.your_new_buildings_map_notes),
                modifier = Modifier.fillMaxWidth(),
                color = LocalTheme.current.textColor,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.displaySmall
            )
            // The description text is built from a string resource by clickableUrlTextFromResource
            // and spaced from the title through SpacedModifiers.withSpacing with the current
            // composer.
            clickableUrlTextFromResource(
                modifier = SpacedModifiers.withSpacing(Modifier, 16f, currentComposer, Modifier, 1f),
                style = LocalTypography.current.bodyMedium,
                color = LocalTheme.current.textColor,
                id = R.string.get_a_lot_empty_can_brief_map_notes

            )
            // A spacer has no content, so its top padding alone gives it an 8dp height below the
            // description.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(top = 8.dp))
        }
    }
}
