package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The look of a selected day tag in the date tags sheet (DateTagsSheet.showTagButton,
 * `applyIf(selected, TagButtonColorProvider)`): filled like Material 3's selected filter chip
 * (secondary container).
 */
val TagButtonColorProvider: @Composable Modifier.() -> Modifier = {
    background(MaterialTheme.colorScheme.secondaryContainer)
}

/**
 * The look of a day tag that is not selected (`applyIf(!selected, TagButtonFilter)`): outlined like
 * Material 3's unselected filter chip, 1dp in the outline colour, on the tag's 16dp rounded shape.
 */
val TagButtonFilter: @Composable Modifier.() -> Modifier = {
    border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(16.dp))
}
