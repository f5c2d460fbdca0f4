/*
 * Renders tutorial pages as full-screen cards inside a horizontal pager. Each card shows a video
 * or an image in the top 65% of the layout, and a surface-colored box below it holding a one-line
 * title and up to six description lines. MediaPager fills its constraint reference and draws a
 * MediaCard for the page at each pager index, taken from the state holder's pages list. Inside
 * MediaCard, the media, the lower box and the text are all placed against one guideline at 65% of
 * the height, so the text stays within the box.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

@Composable
fun MediaCard(page: TutorialPaymentPage) {
    // Holds the page's content URL, which may be null; it decides between the video and image
    // branches below.
    val uriHandler = page.contentUrl

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors2.resolveColor(R.color.background))
    ) {
        val (mediaRef, titleRef, descriptionRef, barrier) = createRefs()

        // Title and description are packed together inside the lower box
        val textChain = createVerticalChain(titleRef, descriptionRef, chainStyle = ChainStyle.Packed)
        // Keeps the packed title and description pair between the top and bottom of the lower box.
        constrain(textChain) {
            top.linkTo(barrier.top)
            bottom.linkTo(barrier.bottom)
        }

        // A horizontal guideline at 65% of the layout height: the media ends here and the lower
        // box starts here; on an 800 dp tall layout it sits at 520 dp.
        val barrierRef = createGuidelineFromTop(0.65f)

        // Only URLs ending exactly in lowercase ".mp4" take the video branch; a null URL or any
        // other ending, such as ".MP4", goes to the image branch.
        if (uriHandler?.endsWith(".mp4") == true) {
            val contentUrl = uriHandler
            val uri = Uri.parse(contentUrl)

            // The square player is pushed down against the guideline by bias 1f, so any spare
            // height is left above it; it starts playing on its own, with sound.
            MediaComposables.VideoPlayerWithSource(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .constrainAs(mediaRef) {
                        linkTo(start = parent.start, end = parent.end)
                        linkTo(top = parent.top, bottom = barrierRef, bias = 1f)
                    },
                video = Video(contentUrl, uri, Video.Type.FILE),
                autoPlay = true,
                muted = false
            )
        } else {
            // The image fills the width and is anchored at the bottom center, so it meets the
            // guideline the same way the video does.
            AsyncImage(
                model = uriHandler,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.BottomCenter,
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(mediaRef) {
                        linkTo(start = parent.start, end = parent.end)
                        linkTo(top = parent.top, bottom = barrierRef, bias = 1f)
                    },
            )
        }

        Box(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .padding(bottom = 50.dp)
                .constrainAs(barrier) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(barrierRef)
                    bottom.linkTo(parent.bottom)
                    // Fill-to-constraints stretches the empty box across its linked edges instead
                    // of letting it wrap its missing content.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
        )

        Text(
            text = page.title,
            style = LocalTypography.current.headlineSmall,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(titleRef) {
                linkTo(top = barrier.top, bottom = descriptionRef.top, bias = 0.3f)
                // A horizontal bias of 0 start-aligns the title inside the 20 dp margins, and the
                // filled width gives the ellipsis a fixed span to cut at.
                linkTo(start = parent.start, end = parent.end, startMargin = 20.dp, endMargin = 20.dp, bias = 0f)
                width = Dimension.fillToConstraints
            },
        )

        val descriptionPadding = Modifier.padding(top = 10.dp)
        val descriptionStyle = LocalTypography.current.bodySmall.copy(lineHeight = 22.sp)
        // The minimum height multiplies the 22 sp line height's raw number by six and uses it as
        // dp, giving 132 dp, so short descriptions still take the same space.
        Text(
            text = page.description,
            style = descriptionStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6,
            modifier = descriptionPadding
                // Reserves the height of six lines of text
                .then(Modifier.heightIn(min = (descriptionStyle.lineHeight.value * 6).dp))
                .constrainAs(descriptionRef) {
                    linkTo(start = parent.start, end = parent.end, startMargin = 20.dp, endMargin = 20.dp, bias = 0f)
                    bottom.linkTo(barrier.bottom)
                    top.linkTo(titleRef.bottom)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

@Composable
internal fun ConstraintLayoutScope.MediaPager(
    state: TutorialPaymentStateHolder,
    pagerRef: ConstrainedLayoutReference,
    pagerState: PagerState
) {
    val modifier = Modifier
        .background(ThemeColors2.resolveColor(R.color.background))

    // The pager's page count comes from pagerState, while content is looked up by index in
    // state.pages, so every index the pager produces must exist in that list.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.constrainAs(pagerRef) {
            width = Dimension.matchParent
            height = Dimension.matchParent
        }
    ) { page ->
        MediaCard(state.pages[page])
    }
}
