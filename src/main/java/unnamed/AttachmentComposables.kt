/*
 * Draws the attachment area of an upload form: a bordered list of upload items, each with a status
 * indicator, its name and retry and delete controls, followed by an error caption.
 * AttachmentSection reads the items, the two click callbacks and the error text from UploadState
 * and hands them down. AttachmentItemList lays out one AttachmentItemRow per item, and each row
 * reports a click by passing its own item's key to the matching callback.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun AttachmentSection(
    state: UploadState
) {
    val attachments = state.uploadItems.value
    val onRetryClick = state.onRetryAttachmentClicked
    val onDeleteClick = state.onDeleteAttachmentClicked
    val caption = state.uploadErrorMessage.value

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AttachmentItemList(
            attachments = attachments,
            onItemRetryClick = onRetryClick,
            onItemDeleteClick = onDeleteClick
        )
        AttachmentCaption(caption)
    }
}

@Composable
fun AttachmentCaption(caption: String) {
    // The caption animates in and out rather than leaving an empty line behind: any non-empty text
    // shows it, and an empty string hides it.
    AnimatedVisibility(visible = caption.isNotEmpty()) {
        Text(
            caption,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun AttachmentItemRow(
    attachment: UploadItemLocal2,
    onItemRetryClick: (key: String) -> Unit,
    onItemDeleteClick: (key: String) -> Unit,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(36.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(8.dp))
        // An upload progress of -1 marks a failed upload
        val contentColor = if (attachment.uploadProgress != -1) {
            MaterialTheme.colorScheme.contentPrimary
        } else {
            MaterialTheme.colorScheme.contentError
        }
        // Spinner while the upload is running, file icon otherwise
        Crossfade(
            targetState = attachment.uploadProgress == null || attachment.uploadProgress in 0..99,
            modifier = Modifier
                .height(24.dp)
                .width(24.dp),
            label = "AttachmentItemRowUpload"
        ) { isUploading ->
            if (isUploading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    color = MaterialTheme.colorScheme.contentPrimary
                )
            } else {
                // Picks one of two drawables, depending only on whether fileType equals
                // FileType.DOCUMENT.value.
                val icon = if (attachment.fileType == FileType.DOCUMENT.value) 2131230943 else 2131230944
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.height(24.dp),
                    tint = contentColor
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f lets the name take all the width left over after the fixed-size icons and
        // spacers, and a long name is cut to one ellipsized line.
        Text(
            text = attachment.displayName,
            modifier = Modifier.weight(1f),
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The retry button appears only at progress -1; null or any other value keeps it hidden.
        // Its trailing spacer sits inside the animated block, so that gap disappears along with
        // the button.
        AnimatedVisibility(
            visible = attachment.uploadProgress != null && attachment.uploadProgress == -1
        ) {
            Icon(
                painter = painterResource(2131231508),
                contentDescription = "",
                modifier = Modifier
                    .clickable { onItemRetryClick(attachment.key) }
                    .padding(8.dp),
                tint = MaterialTheme.colorScheme.contentPrimary
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The delete control is drawn for every item, whatever its upload state. aspectRatio(1f)
        // keeps its touch area square inside the 36dp row.
        Icon(
            painter = painterResource(2131231464),
            contentDescription = "",
            modifier = Modifier
                .clickable {
                onItemDeleteClick(attachment.key)
            }
                .padding(4.dp)
                .aspectRatio(1f),
            tint = MaterialTheme.colorScheme.contentSecondary
        )
    }
}

@Composable
fun AttachmentItemList(
    attachments: List<UploadItemLocal2>,
    onItemRetryClick: (key: String) -> Unit,
    onItemDeleteClick: (key: String) -> Unit
) {
    // An empty list hides the whole bordered box, top padding included, instead of drawing an
    // empty frame.
    AnimatedVisibility(visible = attachments.isNotEmpty()) {
        // The padding comes first, so the top gap sits outside the border. Clipping to the same
        // small shape as the border keeps the rectangular background from showing past the rounded
        // corners.
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .clip(MaterialTheme.shapes.small)
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (attachment in attachments) {
                AttachmentItemRow(
                    attachment = attachment,
                    onItemRetryClick = onItemRetryClick,
                    onItemDeleteClick = onItemDeleteClick
                )
            }
        }
    }
}
