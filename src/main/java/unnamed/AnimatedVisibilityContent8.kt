/*
 * Draws, inside an AnimatedVisibility scope, a full-width row holding one clickable icon-and-label
 * chip, with a divider under it. Clicking the chip calls errorMessage() on the passed view model,
 * and all colors come from LocalColors.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Content of an AnimatedVisibility block: a clickable row with an icon and a label, followed by a divider.
 * @param onClose Invoked when the row is clicked.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent8(
    onClose: QuoteFormViewModel
) {
    // Read once so the icon tint, label color and divider color all come from the same palette.
    val colors = LocalColors.current

    Column {
        // The outer row only sets full width, a 48dp minimum height and 4dp side padding; it takes
        // no clicks itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip comes before throttleClickable so the click ripple follows the medium shape,
            // and padding comes after it so the 4dp inset stays inside the clickable area.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .throttleClickable { onClose.errorMessage() }
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription leaves the label as the only text for accessibility;
                // the drawable is turned 45 degrees and drawn at 16dp.
                Icon(
                    painter = painterResource(R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(45f)
                        .size(16.dp),
                    tint = colors.primary
                )
                SpacerComposable(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.mover_messenger_date_separator_today),
                    modifier = Modifier,
                    color = colors.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Drawn below the outer row as the last child of the column.
        HorizontalDivider(color = colors.dividerColor())
    }
}
