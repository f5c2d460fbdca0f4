package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A file row of a certificate card (CertificateCard's ExpandableList over UploadSection.files): the
 * file's name and its status chip, laid out as the card's service rows (ProfileHeader); a tap on the
 * row views the file when the entry has a view action (ConditionalModifier's throttled click), and a
 * trash icon at the end runs the delete action when the entry has one.
 */
@Composable
fun FileItem(modifier: Modifier, file: MenuEntry) {
    val rowModifier = if (file.onClick != null) ConditionalModifier(file).conditionalModifier(modifier) else modifier
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = rowModifier
    ) {
        Text(
            text = file.name,
            modifier = Modifier.weight(1f, fill = true),
            color = MaterialTheme.colorScheme.contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        file.leading?.let { status ->
            Spacer(modifier = Modifier.width(12.dp))
            StatusLabel(statusType = status)
        }
        file.trailing?.let { deleteAction ->
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.trash),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable { deleteAction.invoke() },
            )
        }
    }
}
