/*
 * Draws a full-size help-desk column: a bold title, a 16 dp spacer, then two tappable badged rows,
 * each followed by a themed divider. Each row's click handler is wrapped in remember, so
 * recomposition reuses the same handler object instead of building a new one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Divider
// The rows' facade call (BadgedItemKt is BadgedItem.kt's JVM facade name).
import unnamed.BadgedItemRows as BadgedItemKt
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun HelpSection() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalTheme.colors.current.background), // Set background color
        horizontalAlignment = Alignment.Start // Align content horizontally to the start
    ) {
        // A long title is cut to one line with an ellipsis. Its 15 dp side padding differs by 1 dp
        // from the dividers' 16 dp inset.
        Text(
            text = getStringResource(R.string.recover_password_help_desk_title),
            modifier = Modifier
                .fillMaxWidth() // Make the text take the full width of the column
                .padding(horizontal = 15.dp), // Add horizontal padding to the text
            color = LocalTheme.colors.current.title,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyles.current.displaySmall
        )
        SpacerComposable(
            modifier = Modifier.height(16.dp)
        )
        // This row opens the help desk through HelpDeskOpenClick. The align call centers the row
        // horizontally, even though the column aligns its children to the start.
        BadgedItemKt.renderBadgedItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onClickAction(remember { HelpDeskOpenClick() })
                .align(Alignment.CenterHorizontally),
            label = getStringResource(R.string.recover_password_help_desk_open)
        )
        // This divider is 1 dp thick and inset 16 dp on both sides. It separates the open row from
        // the contact row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = LocalTheme.colors.current.divider
        )
        // The second row runs HelpDeskContactClick and shows the call-or-mail label. It uses the
        // same modifiers as the first row, so both rows look alike.
        BadgedItemKt.renderBadgedItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onClickAction(remember { HelpDeskContactClick() })
                .align(Alignment.CenterHorizontally),
            label = getStringResource(R.string.recover_password_help_desk_call_mail)
        )
        // The trailing divider closes the list under the contact row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = LocalTheme.colors.current.divider
        )
    }
}

/** A row's tap action (as SelectableChipKt's own). */
private fun Modifier.onClickAction(action: () -> Unit): Modifier = clickable(onClick = action)
