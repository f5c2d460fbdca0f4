/*
 * Compose UI for image attachments in the messenger. An animated hint section appears once images
 * exist and hosts the swipeable attachment content. A thumbnail tile offers a tap target and a
 * delete target. Both read colors from LocalPartnerColors, and the tile holds no state of its own,
 * reporting taps only through the callbacks passed in.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun showAttachmentHint(stateHolder: ImageUploadState) {
    // Shown only while stateHolder.images holds at least one image. Enter (fade plus expand) and
    // exit (fade plus shrink) both run for 300 ms, so the section slides in and out rather than
    // popping.
    AnimatedVisibility(
        visible = stateHolder.images.value.isNotEmpty(),
        enter = fadeIn(animationSpec = tween(durationMillis = 300)) + expandVertically(
            animationSpec = tween(
                durationMillis = 300
            )
        ),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 300
            )
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.craftsmen_natives_message_add_pictures),
                modifier = Modifier.fillMaxWidth(),
                color = LocalPartnerColors.current.titleColor(),
                style = MaterialTheme.typography.displaySmall,

                )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.craftsmen_natives_message_add_pictures_hint),
                modifier = Modifier.fillMaxWidth(),
                color = LocalPartnerColors.current.titleColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // animateContentSize lets the surface animate its height when the swipe content
            // changes size, and zero padding leaves all spacing to SwipeCardContent.
            StyleScope.ContentSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                shape = MaterialTheme.shapes.small,
                textStyle = StyleDefaults.rememberTextStyle(),
                padding = StyleDefaults.zeroPadding(),
                colors = StyleDefaults.rememberShape()
            ) {
                SwipeCardContent(attachments = stateHolder)
            }
        }
    }
}

/**
 * The caller's modifier is extended, not replaced, so callers can still add their own layout
 * constraints.
 */
@Composable
fun showAttachmentThumbnail(
    modifier: Modifier,
    item: ImageItem,
    onClick: (ImageItem) -> Unit,
    onDelete: (ImageItem) -> Unit
) {
    // The tile is a fixed 100 dp tall with an 8 dp inset. clip runs before background, so the
    // rectangular background is cut to the small theme shape. The whole tile is the tap target for
    // onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(8.dp)
            .clip(MaterialTheme.shapes.small)
            .background(LocalPartnerColors.current.thumbnailBackgroundColor(), shape = RectangleShape)
            .throttleClickable {
                onClick(item)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the tile and is center-cropped, so thumbnails of any aspect ratio cover
        // it without letterboxing.
        AuthenticatedAsyncImage(
            url = item.thumbnailUrl,
            modifier = Modifier.fillMaxSize(),
            loadingContent = {
                AuthenticatedImageContents.loadingContent(it)
            },
            errorContent = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The escaped \$ puts a literal dollar sign before the item's string form, and
                    // the text is logged only when debug logging is enabled.
                    val message = "Failed to load image thumbnail \$$item"
                    if (DebugConfig.isLoggingEnabled) {
                        TaggedLogger.log("[craftsmen]", message)
                    }
                    // On load failure, a 40 dp circular error icon is drawn in place of the image.
                    Icon(
                        painter = painterResource(R.drawable.ic_error),
                        contentDescription = "error",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp),
                        tint = LocalPartnerColors.current.errorIconTint()
                    )
                }
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // The delete control is a 24 dp circle at the tile's top end, inset 8 dp, with its own
        // throttled click that calls onDelete. Its 16 dp icon sits in the center.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .background(
                    LocalPartnerColors.current.iconBackground,
                    shape = RectangleShape
                )
                .throttleClickable {
                    onDelete(item)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "delete",
                modifier = Modifier
                    .size(16.dp, 16.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
