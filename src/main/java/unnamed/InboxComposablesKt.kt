/*
 * Builds a titled card section that slides in only while the state holds videos, plus the
 * per-video controls and thumbnail loader. AnimatedVisibilityContent reads stateHolder.videos for
 * visibility and hands the whole holder to ScoreCardContent. PlayDeleteButtons and ThumbnailImage
 * take the same kind of isPlaying MutableState, which picks the play or pause icon and which the
 * thumbnail's error branch sets to false. Colours come from the scheme in the ContentStyle local.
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
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
// Here ContentStyle is the theme's colour scheme local (the package's ContentStyle is the countdown state).
import unnamed.LocalPartnerColors as ContentStyle

/** The scheme's icon tint and primary, as this file reads them off the scheme. */
private fun ColorScheme.getIconTint(): Color = ColorReaders.getIconTint(this)
/**
 * Fill colour of the placeholder box drawn when a thumbnail fails to load.
 */
private fun ColorScheme.getKgL(): Color = KgValueReaders.getKgL(this)

@Composable
internal fun AnimatedVisibilityContent(stateHolder: VideoListState) {
    // The section shows only while the videos list is non-empty. On entry it fades in and expands
    // vertically, and on exit it fades out and shrinks, each over 300 ms, so emptying the list
    // collapses the title and card together rather than leaving an empty card.
    AnimatedVisibility(
        visible = stateHolder.videos.value.isNotEmpty(),
        enter = fadeIn(animationSpec = tween(durationMillis = 300)) + expandVertically(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)) + shrinkVertically(animationSpec = tween(durationMillis = 300))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title row keeps at least 48 dp of height even when its text is shorter.
            HeadlineText(
                text = androidx.compose.ui.res.stringResource(R.string.home_Instant_tv_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
            )
            // animateContentSize smooths the card's height change when the rendered list grows or
            // shrinks; padding is zero and the shape is the theme's small shape.
            ContentSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                textStyle = StyleDefaults.rememberTextStyle(),
                shape = MaterialTheme.shapes.small,
                padding = StyleDefaults.zeroPadding(),
                colors = StyleDefaults.rememberColors(),
            ) {
                ScoreCardContent(stateHolder = stateHolder)
            }
        }
    }
}

/**
 * The play icon is derived from isPlaying on each recomposition, but clicking calls togglePlayback
 * on the item instead of writing isPlaying, so the icon changes only when isPlaying itself
 * changes. In the delete button, padding comes before clip and size, so the 24 dp circle sits 8 dp
 * in from the top-end corner. Background and click come after the clip, so both are confined to
 * that circle.
 */
@Composable
fun BoxScope.PlayDeleteButtons(
    isPlaying: MutableState<Boolean>,
    video: VideoItem,
    onDelete: (VideoItem) -> Unit,
) {
    val playIcon = painterResource(
        if (isPlaying.value) R.drawable.ic_video_controls_pause else R.drawable.ic_video_controls_play
    )

    // Play/Pause Button
    Icon(
        painter = playIcon,
        contentDescription = "play",
        modifier = Modifier
            .clip(CircleShape)
            .size(40.dp)
            .align(Alignment.Center)
            .noRippleClickable { video.togglePlayback() },
        tint = ContentStyle.current.getIconTint()
    )

    // Delete Button
    Box(
        modifier = Modifier
            .padding(8.dp)
            .clip(CircleShape)
            .size(24.dp)
            .align(Alignment.TopEnd)
            .background(ContentStyle.current.background)
            .noRippleClickable { onDelete(video) }
    ) {
        // The 16 dp icon is centred in the 24 dp circle, leaving a 4 dp ring of background around
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "delete",
            modifier = Modifier
                .size(16.dp, 16.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Loads thumbnailUrl cropped to fill and clipped to the theme's small shape, showing
 * ContentSection while it loads. On failure it logs only in debug builds, sets isPlaying to false
 * and draws a box in the getKgL colour in place of the image.
 */
@Composable
fun ThumbnailImage(video: VideoItem, isPlaying: MutableState<Boolean>) {
    SubcomposeAsyncImage(
        model = video.thumbnailUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clip(MaterialTheme.shapes.small),
        loading = { isPlaying.value = true;ContentSection() },
        error = {
            if (BuildFlags.DEBUG) Logger.log("[craftsmen]", "Failed to load image thumbnail $video")
            isPlaying.value = false
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ContentStyle.current.getKgL()),
            ) {}
        },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
