/*
 * Shows one uploaded attachment as a row: a thumbnail or type icon, the file name coloured by
 * upload state, a state indicator and a remove button. The animated wrapper fades the row in on
 * first composition. On removal it fades the row out and then passes the attachment to onSubmit.
 * onTextChanged is asked, with the internal id as text, whether a thumbnail can be shown. An error
 * state shows a button that sends the attachment id to onTimeChanged. DownPaymentHintBox puts the
 * attachment list in a scrollable column.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
internal fun ColumnScope.AnimatedDownPaymentDialog(
    modifier: Modifier,
    attachment: QuoteAttachment,
    onTextChanged: (String) -> Boolean,
    onSubmit: (QuoteAttachment) -> Unit,
    onTimeChanged: (Long) -> Unit,
) {
    // Starts hidden, so the 500 ms fade-in runs once the effect below sets the target to true.
    val isVisible = remember { MutableTransitionState(false) }
    // Without this flag the check below would call onSubmit on the first composition, because both
    // states start out false before the effect runs.
    var hasUserHadEditAccess by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isVisible.targetState = true
    }
    // Reported only after the row was removed and its exit animation has finished
    if (hasUserHadEditAccess &&
        !isVisible.currentState &&
        !isVisible.targetState) {
        onSubmit(attachment)
    }
    AnimatedVisibility(
        visibleState = isVisible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(250)),
    ) {
        // onRemove starts the 250 ms fade-out and sets the flag; the check above is met only after
        // the animation has settled.
        DownPaymentRow(
            attachment = attachment,
            onTextChanged = onTextChanged,
            onTimeChanged = onTimeChanged,
            onRemove = {
                isVisible.targetState = false
                hasUserHadEditAccess = true
            },
        )
    }
}

@Composable
internal fun DownPaymentRow(
    modifier: Modifier = Modifier,
    attachment: QuoteAttachment,
    onTextChanged: (String) -> Boolean,
    onTimeChanged: (Long) -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownPaymentImage(
            attachment = attachment,
            onTextChanged = onTextChanged
        )
        // The when covers all four states; indeterminate and progress share the muted colour.
        val textColor = when (attachment.uploadState) {
            FetchResult.ErrorState -> LocalAppColors.current.error
            FetchResult.IndeterminateState -> LocalAppColors.current.mutedText
            is FetchResult.ProgressState -> LocalAppColors.current.mutedText
            FetchResult.SuccessState -> LocalAppColors.current.textPrimary
        }
        // The weight makes the name take whatever width the image, status and button leave,
        // clipped to one ellipsized line.
        Text(
            text = attachment.fileName,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 8.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.caption,
        )
        DownPaymentStatus(
            attachment = attachment,
            onTimeChanged = onTimeChanged
        )
        // The remove button is shown in every upload state.
        ActionIconButton(
            iconRes = 2131230980,
            onClick = { onRemove() },
        )
    }
}

@Composable
internal fun DownPaymentStatus(
    attachment: QuoteAttachment,
    onTimeChanged: (Long) -> Unit,
) {
    // Both spinners are 20dp with 10dp side padding at 24% primary alpha; only ProgressState gives
    // a determinate value, and success shows nothing.
    when (val uploadState = attachment.uploadState) {
        is FetchResult.IndeterminateState -> {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .size(20.dp),
                color = LocalAppColors.current.primary.copy(alpha = 0.24f),
                strokeWidth = 2.dp,
            )
        }

        is FetchResult.ProgressState -> {
            val color = LocalAppColors.current.primary.copy(alpha = 0.24f)
            CircularProgressIndicator(
                progress = uploadState.progress,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .size(20.dp),
                color = color,
                strokeWidth = 2.dp,
            )
        }

        is FetchResult.ErrorState -> {
            // This passes attachment.id, not the internalId used for the image.
            ActionIconButton(
                iconRes = 2131231508,
                onClick = { onTimeChanged(attachment.id) },
            )
        }

        is FetchResult.SuccessState -> Unit
    }
}

/**
 * Same 32dp size as the AsyncImage, so icon and thumbnail take the same space in the row.
 */
@Composable
fun DownPaymentIcon(iconRes: Int) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier.size(32.dp),
        tint = LocalAppColors.current.textPrimary,
    )
}

@Composable
internal fun DownPaymentImage(
    attachment: QuoteAttachment,
    onTextChanged: (String) -> Boolean,
) {
    // null means the image itself is shown instead of a placeholder icon
    val imageRes = when {
        // Types outside imageTypes always get this icon, and onTextChanged is not called for them;
        // for image types a false answer picks the other icon.
        !LinkedLifecycleOwner.imageTypes.contains(attachment.mimeType) -> 2131231471
        onTextChanged(attachment.internalId.toString()) -> null
        else -> 2131231477
    }
    if (imageRes != null) {
        DownPaymentIcon(iconRes = imageRes)
    } else {
        AsyncImage(
            model = attachment.internalId,
            contentDescription = "",
            modifier = Modifier.size(32.dp),
        )
    }
}


@Composable
fun DownPaymentHintBox(
    modifier: Modifier = Modifier,
    state: ItemsHolder,
) {
    // Recomputed from state.attachments and handed to AttachmentListContent together with the
    // state.
    val isVisible = derivedStateOf {
        state.attachments.isNotEmpty()
    }
    // Arguments are positional; the last one is true only when there is at least one attachment.
    ScrollableColumn(
        modifier,
        PaddingValues(start = 15.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        false,
        !state.attachments.isEmpty(),
    ) {
        AttachmentListContent(state, isVisible)
    }
}
